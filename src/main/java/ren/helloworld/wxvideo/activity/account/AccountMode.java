/*
 * Two constants, Register and Forgot, passed to an account page's constructor.
 */
package ren.helloworld.wxvideo.activity.account;

public enum AccountMode {
    Register,
    Forgot
}
