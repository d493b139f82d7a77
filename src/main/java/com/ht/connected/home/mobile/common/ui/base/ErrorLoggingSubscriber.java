/*
 * Consumer base whose logError logs a throwable, then the file, class, method and line of its top
 * stack frame, then prints the full trace.
 */
package com.ht.connected.home.mobile.common.ui.base;

/**
 * Description : Throwable 과 발생 위치를 log 로 출력해 준다.
 */

public abstract class ErrorLoggingSubscriber<C> implements io.reactivex.functions.Consumer<C> {

    private static final String FILENAME = "File %2s: %s\n";
    private static final String CLASS    = "Class %s: %s\n";
    private static final String METHOD   = "Method : %s\n";
    private static final String LINE     = "Line %2s: %s\n";

    protected void logError(Throwable error) {
        com.orhanobut.logger.Logger.e("Throwable : " + error);

        // Expects at least one stack frame; frame 0 is the innermost call recorded for the
        // throwable.
        StackTraceElement element = error.getStackTrace()[0];

        // Padding " " to width 2 gives two spaces, so the output reads like "File   : Foo.java".
        String fileName = String.format(FILENAME, " ", element.getFileName());
        String className = String.format(CLASS, " ", element.getClassName());
        String method = String.format(METHOD, element.getMethodName());
        String lineNumber = String.format(LINE, " ", element.getLineNumber());

        com.orhanobut.logger.Logger.e(fileName + className + method + lineNumber);

        error.printStackTrace();
    }
}
