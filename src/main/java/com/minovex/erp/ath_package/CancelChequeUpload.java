/*
 * Uploads one local file over FTP into a fixed server directory and returns a status string. The
 * method connects, logs in, sets passive mode and binary transfer, changes directory, and uploads
 * only if that directory change succeeds.
 */
package com.minovex.erp.ath_package;

import com.minovex.logger.Logger;
import com.minovex.urls.Ftp;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.SocketException;
import java.net.UnknownHostException;

import org.apache.commons.net.ftp.FTP;
import org.apache.commons.net.ftp.FTPClient;
import org.apache.commons.net.ftp.FTPReply;

public class CancelChequeUpload implements Ftp {
    /**
     * Holds the latest call's outcome; each call resets it first.
     */
    String result = "";

    public String cancelCheckUpload(String remotePath, String localPath) {
        // A failure before the upload's answer leaves this result, which the caller reports.
        result = "Upload Not Successfully";
        FTPClient ftpClient = new FTPClient();
        try {
            ftpClient.connect("ftp.erp.example");
            ftpClient.login("FTP_USER_PLACEHOLDER", "FTP_PASSWORD_PLACEHOLDER");
            // Passive mode makes the client open the data connection, and it must be set before
            // the transfer.
            ftpClient.enterLocalPassiveMode();
            // Binary type sends the file's bytes unchanged, where ASCII mode may rewrite line
            // endings.
            ftpClient.setFileType(FTP.BINARY_FILE_TYPE);
            Logger.e("ftp host base ftp.erp.example");
            Logger.e("FTP_USER_BASE_ERP FTP_USER_PLACEHOLDER");
            ftpClient.cwd("CompanyDocs/GUI/Operations/FM/FMDocuments/OwnerBrokerCancelChequeDtl/");
            // This reply answers the directory change, so it decides whether the upload runs.
            int reply = ftpClient.getReplyCode();
            if (FTPReply.isPositiveCompletion(reply)) {
                File secondLocalFile = new File(localPath);
                InputStream inputStream = new FileInputStream(secondLocalFile);
                boolean done;
                try {
                    done = ftpClient.storeFile(remotePath, inputStream);
                } finally {
                    // Closing in finally releases the local file even when storeFile throws.
                    inputStream.close();
                }
                if (done) {
                    result = "Upload Successfully";
                } else if (!done) {
                    result = "Upload Not Successfully";
                }
            } else if (FTPReply.isNegativePermanent(reply)) {
                // A 5xx reply becomes a connection error, while a 4xx reply keeps the failure text
                // set on entry.
                result = "FTP Connection Error";
            }
            ftpClient.logout();
            ftpClient.disconnect();
        } catch (SocketException ex) {
            // Failures are only logged, and the result last set is returned.
            Logger.e("SocketException        " + ex.toString());
        } catch (UnknownHostException ex) {
            Logger.e("UnknownHostException        " + ex.toString());
        } catch (IOException ex) {
            Logger.e("IOException        " + ex.toString());
        } catch (Exception ex) {
            Logger.e("Exception        " + ex.toString());
        }
        return result;
    }
}
