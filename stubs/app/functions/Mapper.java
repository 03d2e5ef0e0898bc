// Stand-in for an RxJava 2 mapping function under an invented name.
package app.functions;

public interface Mapper {
    Object apply(Object value) throws Exception;
}
