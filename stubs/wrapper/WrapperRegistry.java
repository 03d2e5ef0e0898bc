// Stand-in for the registry an SDK's converter factory is given (a library internal).
package wrapper;

public class WrapperRegistry {}
