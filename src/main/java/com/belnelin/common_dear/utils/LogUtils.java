/*
 * Formats log lines that name the calling class, method and source line, then routes them to
 * android.util.Log by level under one fixed tag. Every entry point funnels into printLog, which is
 * gated by isLogEnabled; as written, that returns false, so nothing is written.
 */
package com.belnelin.common_dear.utils;

import android.util.Log;

import androidx.annotation.NonNull;

public class LogUtils {
	public static boolean isLogEnabled() {
		return false;
	}

	public static void debug(String tag, String msg) {
		printLog(Log.DEBUG, tag, msg);
	}

	public static void log(String tag, String msg) {
		printLog(Log.DEBUG, tag, msg);
	}

	public static void info(String tag, String msg) {
		printLog(Log.INFO, tag, msg);
	}


	public static void error(String tag, String msg) {
		printLog(Log.ERROR, tag, msg);
	}

	public static void printLog(int level, String tag, String msg) {
		if (isLogEnabled()) {
			StackTraceElement[] stackElements = Thread.currentThread().getStackTrace();
			String logTag = "LogUtils==";
			String logMessage = buildLogMessage(tag, msg, stackElements);
			switch (level) {
				case Log.VERBOSE:
					Log.v(logTag, logMessage);
					break;
				case Log.DEBUG:
					Log.d(logTag, logMessage);
					break;
				case Log.INFO:
					Log.i(logTag, logMessage);
					break;
				case Log.WARN:
					Log.w(logTag, logMessage);
					break;
				case Log.ERROR:
					Log.e(logTag, logMessage);
					break;
				default:
					Log.d(logTag, logMessage);
					break;
			}
		}
	}

	@NonNull public static String buildLogMessage(String tag, String msg, StackTraceElement[] traces) {
		// Index 4 is counted from the getStackTrace call in printLog, so the frame named depends
		// on call depth. Going through debug, info or error names their caller, while calling
		// printLog directly names a different, outer frame.
		int initialStackIndex = 4;
		final boolean canUseStack = initialStackIndex < traces.length - 1;
		final String message = canUseStack
				? "[" + getNameFormStack(initialStackIndex, traces) + "]--" + tag + "\n" + msg
				: tag +"\n"+  msg;
		return message;
	}

	private static String getNameFormStack(int index, StackTraceElement[] traces) {
		StackTraceElement myStack = traces[index];
		String className = myStack.getClassName();
		String methodName = myStack.getMethodName();
		int lineNumber = myStack.getLineNumber();
		return className.substring(className.lastIndexOf(".") + 1) + "，" + methodName + "，" + "(" + lineNumber
				+ ")";
	}

}
