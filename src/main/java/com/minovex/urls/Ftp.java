package com.minovex.urls;

/** Marks the FTP upload classes (CancelChequeUpload and the BTH mail uploads); they use none of its members. */
public interface Ftp {
}
