/*
 * Uploads one local file over FTP in binary passive mode into the DEPS approval reason directory
 * and returns a short status text.
 */
package com.minovex.erp.bth_package;

import com.minovex.logger.Logger;
import com.minovex.urls.Ftp;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.net.SocketException;
import java.net.UnknownHostException;

import org.apache.commons.net.ftp.FTP;
import org.apache.commons.net.ftp.FTPClient;
import org.apache.commons.net.ftp.FTPReply;

public class DepsApprovalMailUpload implements Ftp {

    String result="";
    /**
     * The method returns "Upload Successfully", "Upload Not Successfully" or "FTP Connection
     * Error"; result is a field that is never reset, so a call that sets nothing returns the text
     * left by the previous call on this instance, or "" on the first.
     */
    public String depsAprrovalupload(String imgName, String file){

        FTPClient mFtp = new FTPClient();

        //imgName is the remote file name, file is the full local path of the image.

        try {
            mFtp.connect("files.example");
            mFtp.login("YOUR_FTP_USER", "YOUR_FTP_PASSWORD");
            mFtp.enterLocalPassiveMode();
            mFtp.setFileType(FTP.BINARY_FILE_TYPE);
            mFtp.cwd("AppFiles/UploadedImages/DepsApprovalReason");
            // This is the reply to the directory change; a reply that is neither a positive
            // completion nor a permanent negative leaves result unchanged and uploads nothing.
            int reply = mFtp.getReplyCode();
            //Check the response from server about its permission..
            if(FTPReply.isPositiveCompletion(reply)) {

                //Upload the file to server
                boolean success = mFtp.storeFile(imgName, new FileInputStream(new File(file)));
                if(success){
                    result="Upload Successfully";
                }else if(!success){
                    result="Upload Not Successfully";
                }
            }
            else if (FTPReply.isNegativePermanent(reply)) {
                result="FTP Connection Error";
            }
            // This point is reached only when nothing above threw.
            mFtp.logout();
            mFtp.disconnect();

        } catch (SocketException e) {
            Logger.e("SocketException        "+e.toString());
        } catch (UnknownHostException e) {
            Logger.e("UnknownHostException        "+e.toString());
        } catch (IOException e) {
            Logger.e("IOException        "+e.toString());
        }catch (Exception e){
            Logger.e("Exception        "+e.toString());
        }
        return result;
    }
}
