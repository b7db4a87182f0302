// Stand-in for XUpdate's UpdateError (com.xuexiang.xupdate.entity): an update failure's code and message.
package com.xuexiang.xupdate.entity;

public class UpdateError {

    public static final class ERROR {
        /** The check found no version newer than the installed one. */
        public static final int CHECK_NO_NEW_VERSION = 2004;
    }

    private final int mCode;
    private final String mMessage;

    public UpdateError(int code, String message) {
        mCode = code;
        mMessage = message;
    }

    public int getCode() {
        return mCode;
    }

    @Override
    public String toString() {
        return "UpdateError{code=" + mCode + ", message=" + mMessage + "}";
    }
}
