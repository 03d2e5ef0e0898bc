// Stand-in for media3's ExoPlayerImplInternal under an R8 short name (only named as a type here).
package N2;

public class P_2 {}
