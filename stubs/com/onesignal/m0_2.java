// Stand-in for OneSignal's internal notification object under its obfuscated name (a library
// internal).
package com.onesignal;

public class m0_2 {}
