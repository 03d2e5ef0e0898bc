// Stand-in for WorkManager's StartStopToken under an R8 short name.
package C4;

public class m_2 {}
