/*
 * Applies a spinner choice to the shared static ValuesGame settings. The constructor value picks
 * the setting: 0 for wallpaper, 1 for bubble, 2 for speed.
 */
package belronor.lwp.wallpapersunrise;

import android.view.View;
import android.widget.AdapterView;

import belronor.lwp.ValuesGame;

class getSpinner implements AdapterView.OnItemSelectedListener {
	


	String[] hinhnen = { "wallpaper1", "wallpaper2", "wallpaper3",
			"wallpaper4", "wallpaper5" };

	String[] bongbong = { "buble01", "buble02", "buble03", "buble04" };

	String[] tocdo = { "Slow", "Normal", "Quick" };

	int chon;

	public getSpinner(int v) {
		chon = v;
	}

	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int vitri,
			long id) {
		switch (chon) {
		case 0:
			// The flag only becomes true, never false. For example, with hinh 2, choosing position
			// 2 leaves it unchanged and position 3 sets it.
			ValuesGame.setting |= ValuesGame.hinh != vitri;
			ValuesGame.hinhnen = hinhnen[vitri];
			ValuesGame.hinh = vitri;
			break;
		case 1:
			ValuesGame.setting |= ValuesGame.bong != vitri;
			ValuesGame.bongbong = bongbong[vitri];
			ValuesGame.bong = vitri;
			break;
		case 2:
			ValuesGame.setting |= ValuesGame.tocdo != vitri;
			// Speed stores only the index, so the tocdo names are not used here.
			ValuesGame.tocdo = vitri;
			break;

		}
		
	}

	@Override
	public void onNothingSelected(AdapterView<?> parent) {

	}

}
