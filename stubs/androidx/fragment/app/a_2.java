// Stand-in for fragment's BackStackRecord under an R8 name (package-private in the library): a transaction of the
// given manager (j = remove, g = commit).
package androidx.fragment.app;

public class a_2 {
    private final FragmentTransaction transaction;

    public a_2(FragmentManager fragmentManager) {
        transaction = fragmentManager.beginTransaction();
    }

    public void j(Fragment fragment) {
        transaction.remove(fragment);
    }

    public int g(boolean allowStateLoss) {
        return allowStateLoss ? transaction.commitAllowingStateLoss() : transaction.commit();
    }
}
