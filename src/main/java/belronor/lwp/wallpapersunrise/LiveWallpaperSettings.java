package belronor.lwp.wallpapersunrise;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import belronor.lwp.ValuesGame;

/**
 * The wallpaper's settings: the background, the bubble picture and the speed, each in a spinner
 * that lists its getSpinner's items and opens on the choice already held.
 */
public class LiveWallpaperSettings extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.settings);
		// The number picks the setting its listener writes: 0 the background, 1 the bubble, 2 the
		// speed.
		getSpinner hinhnen = new getSpinner(0);
		chon(R.id.sphinhnen, hinhnen, hinhnen.hinhnen, ValuesGame.hinh);
		getSpinner bongbong = new getSpinner(1);
		chon(R.id.spbongbong, bongbong, bongbong.bongbong, ValuesGame.bong);
		getSpinner tocdo = new getSpinner(2);
		chon(R.id.sptocdo, tocdo, tocdo.tocdo, ValuesGame.tocdo);
	}

	/**
	 * vitri is the index held in ValuesGame, so a reopened spinner shows the earlier pick.
	 */
	private void chon(int id, getSpinner listener, String[] items, int vitri) {
		Spinner spinner = findViewById(id);
		spinner.setAdapter(new ArrayAdapter<String>(this,
				android.R.layout.simple_spinner_item, items));
		spinner.setSelection(vitri);
		spinner.setOnItemSelectedListener(listener);
	}
}
