// Stand-in for the maker's library com.mhm, which no registry serves.
package com.mhm.arbactivity;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.SystemClock;
import android.view.View;
import android.widget.Toast;

import java.util.ArrayList;

public class ArbCompatActivity extends Activity {
	// The messages kept by the app (Global.addMes and addError), newest last.
	public static final ArrayList<String> messages=new ArrayList<String>();
	// When true, the first Back only asks for a second one within two seconds.
	public boolean isDoubleClose=false;
	private long timeBack=0;

	public void closeAll() {
		finishAffinity();
	}

	@Override
	public void onBackPressed() {
		long now=SystemClock.uptimeMillis();
		if (isDoubleClose && (timeBack==0 || now-timeBack>2000)) {
			timeBack=now;
			Toast.makeText(this, "Press Back again to close", Toast.LENGTH_SHORT).show();
		} else {
			super.onBackPressed();
		}
	}

	public static class show_mes_dialog implements View.OnLongClickListener {
		@Override
		public boolean onLongClick(View view) {
			new AlertDialog.Builder(view.getContext()).setMessage(String.join("\n", messages)).show();
			return true;
		}
	}
}
