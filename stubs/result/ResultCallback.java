// Stand-in for an activity-result callback as the merged code implements it: the result, untyped.
package result;

public interface ResultCallback {
  void onActivityResult(Object result);
}
