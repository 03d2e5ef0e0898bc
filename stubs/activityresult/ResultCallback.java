// Stand-in for an activity-result callback as the merged code implements it (invented package).
package activityresult;

public interface ResultCallback<T> {
  void onResult(Object result);
}
