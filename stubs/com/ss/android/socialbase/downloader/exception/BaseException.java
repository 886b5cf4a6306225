// Stand-in for the ad SDK's download error (not served here).
package com.ss.android.socialbase.downloader.exception;

public class BaseException extends Exception {
}
