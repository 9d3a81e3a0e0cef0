/*
 * Callback with a single no-argument onClick, used to signal that a click happened.
 */
package com.Raltevo.keyboard.Dictionary.DirectChatTranslator.keyboard;

public interface MyClickListener {


    public void onClick();

}
