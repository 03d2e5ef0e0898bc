// Stand-in for the RxJava subject PSPDFKit's signature views hold, under its obfuscated name.
package io.reactivex.subjects;

public class c_2 {}
