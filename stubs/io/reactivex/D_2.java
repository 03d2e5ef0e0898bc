// Stand-in for an RxJava emitter under an obfuscated name in RxJava's package (the PDF library's copy).
package io.reactivex;

public interface D_2 {
}
