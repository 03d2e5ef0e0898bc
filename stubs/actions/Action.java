// Stand-in for the RxJava Action interface PSPDFKit's callbacks implement, under an invented package.
package actions;

public interface Action {
    void run();
}
