// Stand-in for OneSignal's internal API client under its obfuscated name (a library internal).
package com.onesignal;

public class g1_2 {}
