/*
 * Holds shared static settings. MenuScreen reads tocdo when it is created, and hinhnen, bongbong
 * and soluong when it is shown.
 */
package belronor.lwp;

public class ValuesGame {
	public static final int MenuScreen = 1;
	public static final int PlayScreen = 2;
	public static int currentScreen = 0;
	public static float xOffset;
	//Hinh nen
	public static String hinhnen = "wallpaper1";
	public static int hinh = 0;

	// Bong bong
	public static String bongbong = "buble01";
	public static int bong = 0;

	public static int tocdo = 1;
	public static int soluong = 8;
	public static boolean check = false;
	public static int ktr = 1;
	public static boolean setting = false;
}
