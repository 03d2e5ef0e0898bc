// Stand-in for the RxJava Consumer interface PSPDFKit's callbacks implement, under an invented package.
package actions;

public interface Consumer {
    void accept(Object value);
}
