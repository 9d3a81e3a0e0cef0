package com.Raltevo.keyboard.Dictionary.DirectChatTranslator.constants;

/**
 * Messages for the error codes the detect/translate service returns as HTTP status codes.
 */
public class ApiResponse {

    /**
     * Gives "" for a code the service does not document, so callers can fall back to their own
     * message.
     */
    public static String getErrorMessage(int code) {
        switch (code) {
            case 401:
                return "Invalid API key";
            case 402:
                return "Blocked API key";
            case 404:
                return "Exceeded the daily limit on the amount of translated text";
            case 413:
                return "Exceeded the maximum text size";
            case 422:
                return "The text cannot be translated";
            case 501:
                return "The specified translation direction is not supported";
            default:
                return "";
        }
    }
}
