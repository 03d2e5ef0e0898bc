// Stand-in for an unidentified library value under an R8 short name.
package D9;

public class h_2 {}
