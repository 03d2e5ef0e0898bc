// Stand-in for an SDK's converter factory (a library internal).
package wrapper;

public interface WrapperFactory {
  Wrapper composer(WrapperRegistry registry);
}
