// Stand-in for viewpager2's FragmentStateAdapter.FragmentMaxLifecycleEnforcer (obfuscated y4.b_2):
// b(force) updates the max lifecycle of the adapter's fragments. Nothing is tracked here.
package y4;

public class b_2 {
    public void b(boolean dataSetChanged) {
    }
}
