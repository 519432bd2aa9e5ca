package jma.fortyninesjma.app;

/**
 * Holds the latest lunchtime and teatime results and the last looked-up past draw, shared by
 * the screens. The results tasks write them and the screens read them.
 */
public class Numbers_class
{
	public static boolean hasLunchResults;
	public static boolean hasTeaResults;

	public static String lunchBall1, lunchBall2, lunchBall3, lunchBall4, lunchBall5, lunchBall6;
	public static String lunchBonusBall;
	public static String lunchDrawDate;

	public static String teaBall1, teaBall2, teaBall3, teaBall4, teaBall5, teaBall6;
	public static String teaBonusBall;
	public static String teaDrawDate;

	public static String historyBall1, historyBall2, historyBall3, historyBall4, historyBall5, historyBall6;
	public static String historyBonusBall;
}
