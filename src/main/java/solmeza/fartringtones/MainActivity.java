/*
 * Plays one of 27 bundled sounds when its on-screen label is tapped, and lets a long press open a
 * menu that saves the chosen sound as the default ringtone, notification or alarm. Tap and
 * long-press handlers write the shared fields resourcesounds and titlesounds, and setRingtone
 * later reads them, so the menu always acts on the label that was pressed last. The same handlers
 * move countclick toward 10, and when it gets there launchAds shows an interstitial or a video ad
 * through the MobileCore and AdColony libraries. Playback goes through one shared MediaPlayer that
 * managerOfSound replaces on each tap. Five seconds after creation, a start interstitial and a
 * stickee ad are shown.
 */
package solmeza.fartringtones;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ContentValues;
import android.database.Cursor;
import android.media.MediaPlayer;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.view.ContextMenu;
import android.view.ContextMenu.ContextMenuInfo;
import android.view.Menu;
import android.view.MenuItem;
import android.view.SurfaceView;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnLongClickListener;
import android.widget.TextView;
import android.widget.Toast;

import com.ironsource.mobilcore.MobileCore;
import com.jirbo.adcolony.AdColony;
import com.jirbo.adcolony.AdColonyAd;
import com.jirbo.adcolony.AdColonyAdAvailabilityListener;
import com.jirbo.adcolony.AdColonyAdListener;
import com.jirbo.adcolony.AdColonyVideoAd;

import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class MainActivity extends Activity implements AdColonyAdAvailabilityListener, AdColonyAdListener {
	/**
	 * Context-menu item ids, offset from Menu.FIRST; onCreateContextMenu adds items with these ids
	 * and onContextItemSelected switches on them to pick the ringtone type.
	 */
	private static final int MENUITEM_COMANDO_1 = Menu.FIRST;
	private static final int MENUITEM_COMANDO_2 = Menu.FIRST + 1;
	private static final int MENUITEM_COMANDO_3 = Menu.FIRST + 2;
	private SurfaceView surfaceView;
	/**
	 * Ad pacing counter shared by every handler: a tap adds 1 and a long press adds 3. A handler
	 * checks it for 10 or more before adding, so the ad appears on the press after the limit is
	 * reached.
	 */
	private int countclick = 0;
	/**
	 * The one player for tapped sounds; managerOfSound replaces it, onPause pauses it and
	 * onDestroy releases it.
	 */
	MediaPlayer mp = null;
	private Activity mActivity;
	/**
	 * Keys passed to MobileCore.init and AdColony.configure in onCreate; ZONE_ID also selects the
	 * zone for the video ad in launchAdsVideo.
	 */
	private final String DEV_HASH = "YOUR_MOBILECORE_DEV_HASH";
	private final String APP_ID = "YOUR_ADCOLONY_APP_ID";
	private final String ZONE_ID = "YOUR_ADCOLONY_ZONE_ID";
	/**
	 * Starts at 1, so the first call to launchAds shows an interstitial and the second shows the
	 * video; see the trace in launchAds.
	 */
	private int countads = 1;
	/**
	 * Raw resource that setRingtone copies out; each tap or long press overwrites it, and before
	 * any press it holds the first sound.
	 */
	int resourcesounds = R.raw.fart1;
	/**
	 * Name for the copied file and its media title; setRingtone saves to "<title>.mp3", so two
	 * labels with the same title write the same file.
	 */
	String titlesounds = "fartringtones";

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		// Both ad libraries are set up before the labels are wired, so launchAds can be called as
		// soon as the first handler runs.
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		mActivity = this;
		// MobileCore is started with debug logging and every ad unit enabled; launchStartAds,
		// launchstartstickee and launchAds depend on this call.
		MobileCore.init(this, DEV_HASH, MobileCore.LOG_TYPE.DEBUG,
				MobileCore.AD_UNITS.ALL_UNITS);
		// AdColony gets a client options string along with the app and zone ids, and this activity
		// is registered for availability callbacks, which onAdColonyAdAvailabilityChange receives
		// and ignores.
		AdColony.configure(this, "version:1.0,store:google", APP_ID, ZONE_ID);
		AdColony.addAdAvailabilityListener(this);

		// Each of the 27 labels follows one pattern: a tap stores its resource and title, plays
		// the sound through managerOfSound with the label's number, and then moves the ad counter.
		TextView bottone = findViewById(R.id.click1);
		bottone.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				// The fields are set even for a plain tap, so a later context-menu choice still
				// matches the last label the user touched.
				resourcesounds = R.raw.fart1;
				titlesounds = "fartringtones1";
				managerOfSound(1);
				// Trace: after ten taps countclick is 10; the eleventh tap plays its sound, sees
				// 10, calls launchAds, resets to 0, and then the increment leaves it at 1.
				if (countclick >= 10) {
					launchAds();
				countclick=0;
				}
				countclick++;
			}
		});

		// A long press stores the same resource and title without playing anything, so the context
		// menu that follows saves this label's sound.
		bottone.setOnLongClickListener(new OnLongClickListener() {

			public boolean onLongClick(View v) {
				resourcesounds = R.raw.fart1;
				titlesounds = "fartringtones1";
				if (countclick >= 10) {
					launchAds();
				countclick=0;
				}
				// A long press costs three taps toward the ad limit, so four long presses in a row
				// take the counter from 0 to 12 and the next press shows an ad.
				countclick = countclick + 3;

				// Returning false leaves the long click unconsumed, so the view goes on to open
				// the context menu registered for it below; returning true would stop that menu
				// from appearing.
				return false;
			}
		});
		TextView bottone2 = findViewById(R.id.click2);
		bottone2.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				resourcesounds = R.raw.fart2;
				titlesounds = "fartringtones2";

				managerOfSound(2);
				if (countclick >= 10) {
					launchAds();
				countclick=0;
				}
				countclick++;

			}
		});

		bottone2.setOnLongClickListener(new OnLongClickListener() {

			public boolean onLongClick(View v) {
				resourcesounds = R.raw.fart2;
				titlesounds = "fartringtones2";
				if (countclick >= 10) {
					launchAds();
				countclick=0;
				}
				countclick = countclick + 3;
				return false;
			}
		});
		TextView bottone3 = findViewById(R.id.click3);
		bottone3.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				resourcesounds = R.raw.fart3;
				titlesounds = "fartringtones3";

				managerOfSound(3);
				if (countclick >= 10) {
					launchAds();
				countclick=0;
				}
				countclick++;
			}
		});
		bottone3.setOnLongClickListener(new OnLongClickListener() {

			public boolean onLongClick(View v) {
				resourcesounds = R.raw.fart3;
				titlesounds = "fartringtones3";
				if (countclick >= 10) {
					launchAds();
				countclick=0;
				}
				countclick = countclick + 3;
				return false;
			}
		});
		TextView bottone4 = findViewById(R.id.click4);
		bottone4.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				resourcesounds = R.raw.fart4;
				titlesounds = "fartringtones4";

				managerOfSound(4);
				if (countclick >= 10) {
					launchAds();
					countclick=0;
				}
				countclick++;
			}
		});
		bottone4.setOnLongClickListener(new OnLongClickListener() {

			public boolean onLongClick(View v) {
				resourcesounds = R.raw.fart4;
				titlesounds = "fartringtones4";
				if (countclick >= 10) {
					launchAds();
				countclick=0;
				}
				countclick = countclick + 3;
				return false;
			}
		});
		TextView bottone5 = findViewById(R.id.click5);
		bottone5.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				resourcesounds = R.raw.fart5;
				titlesounds = "fartringtones5";

				managerOfSound(5);
				if (countclick >= 10) {
					launchAds();
				countclick=0;
				}
				countclick++;
			}
		});
		bottone5.setOnLongClickListener(new OnLongClickListener() {

			public boolean onLongClick(View v) {
				resourcesounds = R.raw.fart5;
				titlesounds = "fartringtones5";
				if (countclick >= 10) {
					launchAds();
				countclick=0;
				}
				countclick = countclick + 3;
				return false;
			}
		});

		TextView bottone6 = findViewById(R.id.click6);
		bottone6.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				resourcesounds = R.raw.fart6;
				titlesounds = "fartringtones6";

				managerOfSound(6);
				if (countclick >= 10) {
					launchAds();
				countclick=0;
				}
				countclick++;
			}
		});
		bottone6.setOnLongClickListener(new OnLongClickListener() {

			public boolean onLongClick(View v) {
				resourcesounds = R.raw.fart6;
				titlesounds = "fartringtones6";
				if (countclick >= 10) {
					launchAds();
				countclick=0;
				}
				countclick = countclick + 3;
				return false;
			}
		});

		TextView bottone7 = findViewById(R.id.click7);
		bottone7.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				resourcesounds = R.raw.fart7;
				titlesounds = "fartringtones7";

				managerOfSound(7);
				if (countclick >= 10) {
					launchAds();
				countclick=0;
				}
				countclick++;
			}
		});
		bottone7.setOnLongClickListener(new OnLongClickListener() {

			public boolean onLongClick(View v) {
				resourcesounds = R.raw.fart7;
				titlesounds = "fartringtones7";
				if (countclick >= 10) {
					launchAds();
				countclick=0;
				}
				countclick = countclick + 3;
				return false;
			}
		});
		TextView bottone8 = findViewById(R.id.click8);
		bottone8.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				resourcesounds = R.raw.fart8;
				titlesounds = "fartringtones8";

				managerOfSound(8);
				if (countclick >= 10) {
					launchAds();
				countclick=0;
				}
				countclick++;
			}
		});
		bottone8.setOnLongClickListener(new OnLongClickListener() {

			public boolean onLongClick(View v) {
				resourcesounds = R.raw.fart8;
				titlesounds = "fartringtones8";
				if (countclick >= 10) {
					launchAds();
				countclick=0;
				}
				countclick = countclick + 3;
				return false;
			}
		});

		TextView bottone9 = findViewById(R.id.click9);
		bottone9.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				resourcesounds = R.raw.fart9;
				titlesounds = "fartringtones9";

				managerOfSound(9);
				if (countclick >= 10) {
					launchAds();
				countclick=0;
				}
				countclick++;
			}
		});

		bottone9.setOnLongClickListener(new OnLongClickListener() {

			public boolean onLongClick(View v) {
				resourcesounds = R.raw.fart9;
				titlesounds = "fartringtones9";
				if (countclick >= 10) {
					launchAds();
				countclick=0;
				}
				countclick = countclick + 3;
				return false;
			}
		});

		TextView bottone10 = findViewById(R.id.click10);
		bottone10.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				resourcesounds = R.raw.fart10;
				titlesounds = "fartringtones10";

				managerOfSound(10);
				if (countclick >= 10) {
					launchAds();
				countclick=0;
				}
				countclick++;
			}
		});

		bottone10.setOnLongClickListener(new OnLongClickListener() {

			public boolean onLongClick(View v) {
				resourcesounds = R.raw.fart10;
				titlesounds = "fartringtones10";
				if (countclick >= 10) {
					launchAds();
				countclick=0;
				}
				countclick = countclick + 3;
				return false;
			}
		});
		TextView bottone11 = findViewById(R.id.click11);
		bottone11.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				resourcesounds = R.raw.fart11;
				titlesounds = "fartringtones11";

				managerOfSound(11);
				if (countclick >= 10) {
					launchAds();
				countclick=0;
				}
				countclick++;
			}
		});

		bottone11.setOnLongClickListener(new OnLongClickListener() {
			public boolean onLongClick(View v) {
				resourcesounds = R.raw.fart11;
				titlesounds = "fartringtones11";
				if (countclick >= 10) {
					launchAds();
				countclick=0;
				}
				countclick = countclick + 3;
				return false;
			}
		});
		TextView bottone12 = findViewById(R.id.click12);
		bottone12.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				resourcesounds = R.raw.fart12;
				titlesounds = "fartringtones12";

				managerOfSound(12);
				if (countclick >= 10) {
					launchAds();
				countclick=0;
				}
				countclick++;
			}
		});

		bottone12.setOnLongClickListener(new OnLongClickListener() {
			public boolean onLongClick(View v) {
				resourcesounds = R.raw.fart12;
				titlesounds = "fartringtones12";
				if (countclick >= 10) {
					launchAds();
				countclick=0;
				}
				countclick = countclick + 3;
				return false;
			}
		});

		TextView bottone13 = findViewById(R.id.click13);
		bottone13.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				resourcesounds = R.raw.fart13;
				titlesounds = "fartringtones13";

				managerOfSound(13);
				if (countclick >= 10) {
					launchAds();
				countclick=0;
				}
				countclick++;
			}
		});

		bottone13.setOnLongClickListener(new OnLongClickListener() {
			public boolean onLongClick(View v) {
				resourcesounds = R.raw.fart13;
				titlesounds = "fartringtones13";
				if (countclick >= 10) {
					launchAds();
				countclick=0;
				}
				countclick = countclick + 3;
				return false;
			}
		});

		TextView bottone14 = findViewById(R.id.click14);
		bottone14.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				resourcesounds = R.raw.fart14;
				titlesounds = "fartringtones14";

				managerOfSound(14);
				if (countclick >= 10) {
					launchAds();
				countclick=0;
				}
				countclick++;
			}
		});

		bottone14.setOnLongClickListener(new OnLongClickListener() {
			public boolean onLongClick(View v) {
				resourcesounds = R.raw.fart14;
				titlesounds = "fartringtones14";
				if (countclick >= 10) {
					launchAds();
				countclick=0;
				}
				countclick = countclick + 3;
				return false;
			}
		});

		TextView bottone15 = findViewById(R.id.click15);
		bottone15.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				resourcesounds = R.raw.fart15;
				titlesounds = "fartringtones15";

				managerOfSound(15);
				if (countclick >= 10) {
					launchAds();
				countclick=0;
				}
				countclick++;
			}
		});

		bottone15.setOnLongClickListener(new OnLongClickListener() {
			public boolean onLongClick(View v) {
				resourcesounds = R.raw.fart15;
				titlesounds = "fartringtones15";
				if (countclick >= 10) {
					launchAds();
				countclick=0;
				}
				countclick = countclick + 3;
				return false;
			}
		});

		// From this label on, titles switch to the fartersound names; the resource and the number
		// passed to managerOfSound still follow the label's position.
		TextView bottone16 = findViewById(R.id.click16);
		bottone16.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				resourcesounds = R.raw.fart16;
				titlesounds = "fartersound";

				managerOfSound(16);
				if (countclick >= 10) {
					launchAds();
				countclick=0;
				}
				countclick++;
			}
		});

		bottone16.setOnLongClickListener(new OnLongClickListener() {
			public boolean onLongClick(View v) {
				resourcesounds = R.raw.fart16;
				titlesounds = "fartersound";
				if (countclick >= 10) {
					launchAds();
				countclick=0;
				}
				countclick = countclick + 3;
				return false;
			}
		});
		TextView bottone17 = findViewById(R.id.click17);
		bottone17.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				resourcesounds = R.raw.fart17;
				titlesounds = "fartersound1";

				managerOfSound(17);
				if (countclick >= 10) {
					launchAds();
				countclick=0;
				}
				countclick++;
			}
		});

		// From this label through the twenty-second, the long-press title is one step ahead of the
		// tap title (tap 17 sets fartersound1, long press sets fartersound2). Because the menu
		// follows a long press, the long-press title is the file name setRingtone uses.
		bottone17.setOnLongClickListener(new OnLongClickListener() {
			public boolean onLongClick(View v) {
				resourcesounds = R.raw.fart17;
				titlesounds = "fartersound2";
				if (countclick >= 10) {
					launchAds();
				countclick=0;
				}
				countclick = countclick + 3;
				return false;
			}
		});
		TextView bottone18 = findViewById(R.id.click18);
		bottone18.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				resourcesounds = R.raw.fart18;
				titlesounds = "fartersound2";

				managerOfSound(18);
				if (countclick >= 10) {
					launchAds();
				countclick=0;
				}
				countclick++;
			}
		});

		bottone18.setOnLongClickListener(new OnLongClickListener() {
			public boolean onLongClick(View v) {
				resourcesounds = R.raw.fart18;
				titlesounds = "fartersound3";
				if (countclick >= 10) {
					launchAds();
				countclick=0;
				}
				countclick = countclick + 3;
				return false;
			}
		});
		TextView bottone19 = findViewById(R.id.click19);
		bottone19.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				resourcesounds = R.raw.fart19;
				titlesounds = "fartersound3";

				managerOfSound(19);
				if (countclick >= 10) {
					launchAds();
				countclick=0;
				}
				countclick++;
			}
		});

		bottone19.setOnLongClickListener(new OnLongClickListener() {
			public boolean onLongClick(View v) {
				resourcesounds = R.raw.fart19;
				titlesounds = "fartersound4";
				if (countclick >= 10) {
					launchAds();
				countclick=0;
				}
				countclick = countclick + 3;
				return false;
			}
		});
		TextView bottone20 = findViewById(R.id.click20);
		bottone20.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				resourcesounds = R.raw.fart20;
				titlesounds = "fartersound4";

				managerOfSound(20);
				if (countclick >= 10) {
					launchAds();
				countclick=0;
				}
				countclick++;
			}
		});

		bottone20.setOnLongClickListener(new OnLongClickListener() {
			public boolean onLongClick(View v) {
				resourcesounds = R.raw.fart20;
				titlesounds = "fartersound5";
				if (countclick >= 10) {
					launchAds();
				countclick=0;
				}
				countclick = countclick + 3;
				return false;
			}
		});
		TextView bottone21 = findViewById(R.id.click21);
		bottone21.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				resourcesounds = R.raw.fart21;
				titlesounds = "fartersound5";

				managerOfSound(21);
				if (countclick >= 10) {
					launchAds();
				countclick=0;
				}
				countclick++;
			}
		});

		bottone21.setOnLongClickListener(new OnLongClickListener() {
			public boolean onLongClick(View v) {
				resourcesounds = R.raw.fart21;
				titlesounds = "fartersound6";
				if (countclick >= 10) {
					launchAds();
				countclick=0;
				}
				countclick = countclick + 3;
				return false;
			}
		});
		TextView bottone22 = findViewById(R.id.click22);
		bottone22.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				resourcesounds = R.raw.fart22;
				titlesounds = "fartersound6";

				managerOfSound(22);
				if (countclick >= 10) {
					launchAds();
				countclick=0;
				}
				countclick++;
			}
		});

		bottone22.setOnLongClickListener(new OnLongClickListener() {
			public boolean onLongClick(View v) {
				resourcesounds = R.raw.fart22;
				titlesounds = "fartersound7";
				if (countclick >= 10) {
					launchAds();
				countclick=0;
				}
				countclick = countclick + 3;
				return false;
			}
		});
		TextView bottone23 = findViewById(R.id.click23);
		bottone23.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				resourcesounds = R.raw.fart23;
				titlesounds = "fartersound7";

				managerOfSound(23);
				if (countclick >= 10) {
					launchAds();
				countclick=0;
				}
				countclick++;
			}
		});

		bottone23.setOnLongClickListener(new OnLongClickListener() {
			public boolean onLongClick(View v) {
				resourcesounds = R.raw.fart23;
				titlesounds = "fartersound7";

				if (countclick >= 10) {
					launchAds();
				countclick=0;
				}
				countclick = countclick + 3;
				return false;
			}
		});
		TextView bottone24 = findViewById(R.id.click24);
		bottone24.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				resourcesounds = R.raw.fart24;
				titlesounds = "fartersound8";

				managerOfSound(24);
				if (countclick >= 10) {
					launchAds();
				countclick=0;
				}
				countclick++;
			}
		});

		bottone24.setOnLongClickListener(new OnLongClickListener() {
			public boolean onLongClick(View v) {
				resourcesounds = R.raw.fart24;
				titlesounds = "fartersound8";
				if (countclick >= 10) {
					launchAds();
				countclick=0;
				}
				countclick = countclick + 3;
				return false;
			}
		});
		TextView bottone25 = findViewById(R.id.click25);
		bottone25.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				// Labels 24 to 27 all set the title fartersound8, so saving any of them writes the
				// same file and replaces the same media entry.
				resourcesounds = R.raw.fartsong;
				titlesounds = "fartersound8";

				managerOfSound(25);
				if (countclick >= 10) {
					launchAds();
				countclick=0;
				}
				countclick++;
			}
		});

		bottone25.setOnLongClickListener(new OnLongClickListener() {
			public boolean onLongClick(View v) {
				resourcesounds = R.raw.fartsong;
				titlesounds = "fartersound8";
				if (countclick >= 10) {
					launchAds();
				countclick=0;
				}
				countclick = countclick + 3;
				return false;
			}
		});
		TextView bottone26 = findViewById(R.id.click26);
		bottone26.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				resourcesounds = R.raw.songfart;
				titlesounds = "fartersound8";

				managerOfSound(26);
				if (countclick >= 10) {
					launchAds();
				countclick=0;
				}
				countclick++;
			}
		});

		bottone26.setOnLongClickListener(new OnLongClickListener() {
			public boolean onLongClick(View v) {
				resourcesounds = R.raw.songfart;
				titlesounds = "fartersound8";
				if (countclick >= 10) {
					launchAds();
				  countclick=0;
				}
				countclick = countclick + 3;
				return false;
			}
		});
		TextView bottone27 = findViewById(R.id.click27);
		bottone27.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				resourcesounds = R.raw.songjingle;
				titlesounds = "fartersound8";

				managerOfSound(27);
				if (countclick >= 10) {
					launchAds();
				countclick=0;
				}
				countclick++;
			}
		});

		bottone27.setOnLongClickListener(new OnLongClickListener() {
			public boolean onLongClick(View v) {
				resourcesounds = R.raw.songjingle;
				titlesounds = "fartersound8";
				if (countclick >= 10) {
					launchAds();
				countclick=0;
				}
				countclick = countclick + 3;
				return false;
			}
		});
		// The ids are overwritten only after every view has been found, because findViewById with
		// the R.id values would not find them once their ids change.
		bottone.setId(1);
		bottone2.setId(2);
		bottone3.setId(3);
		bottone4.setId(4);
		bottone5.setId(5);
		bottone6.setId(6);
		bottone7.setId(7);
		bottone8.setId(8);
		bottone9.setId(9);
		bottone10.setId(10);
		bottone11.setId(11);
		bottone12.setId(12);
		bottone13.setId(13);
		bottone14.setId(14);
		bottone15.setId(15);
		bottone16.setId(16);
		bottone17.setId(17);
		bottone18.setId(18);
		bottone19.setId(19);
		bottone20.setId(20);
		bottone21.setId(21);
		bottone22.setId(22);
		bottone23.setId(23);
		bottone24.setId(24);
		bottone22.setId(25);
		bottone23.setId(26);
		bottone24.setId(27);
		// Context Menu
		registerForContextMenu(bottone);
		registerForContextMenu(bottone2);
		registerForContextMenu(bottone3);
		registerForContextMenu(bottone4);
		registerForContextMenu(bottone5);
		registerForContextMenu(bottone6);
		registerForContextMenu(bottone7);
		registerForContextMenu(bottone8);
		registerForContextMenu(bottone9);
		registerForContextMenu(bottone10);
		registerForContextMenu(bottone11);
		registerForContextMenu(bottone12);
		registerForContextMenu(bottone13);
		registerForContextMenu(bottone14);
		registerForContextMenu(bottone15);
		registerForContextMenu(bottone16);
		registerForContextMenu(bottone17);
		registerForContextMenu(bottone18);
		registerForContextMenu(bottone19);
		registerForContextMenu(bottone20);
		registerForContextMenu(bottone21);
		registerForContextMenu(bottone22);
		registerForContextMenu(bottone23);
		registerForContextMenu(bottone24);
		registerForContextMenu(bottone25);
		registerForContextMenu(bottone26);
		registerForContextMenu(bottone27);
		// The hidden surface view is kept only for its keep-screen-on flag, which holds the
		// display awake while the view is showing.
		surfaceView = findViewById(R.id.hiddenSurfaceView);
		surfaceView.setKeepScreenOn(true);

		// show the start interstitial after five seconds
		new CountDownTimer(5000, 1000) {

			public void onTick(long millisUntilFinished) {
			}

			// The interstitial is requested first; the stickee then appears only if MobileCore
			// already reports it ready, and if it is not ready there is no retry.
			public void onFinish() {
				launchStartAds();
				launchstartstickee();
			}
		}.start();
	}

	@Override
	public void onStop() {
		super.onStop();
	}

	@Override
	public void onPause() {
		super.onPause();
		// AdColony is paused and resumed in step with the activity lifecycle. Paused sound
		// playback is not restarted in onResume; the player is released in onDestroy.
		AdColony.pause();
		if (mp != null)
			mp.pause();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (mp != null)
			mp.release();
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
	}

	@Override
	public void onResume() {
		super.onResume();
		// Mirrors AdColony.pause in onPause; AdColony needs the current activity passed back in to
		// resume.
		AdColony.resume(this);

	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.main, menu);
		return true;
	}

	@Override
	public void onCreateContextMenu(ContextMenu menu, View v,
			ContextMenuInfo menuInfo) {
		// The same three items appear for every label; which sound is saved comes from the fields
		// set by the press, not from the view passed in here.
		menu.setHeaderTitle("Select function");
		menu.add(Menu.NONE, MENUITEM_COMANDO_1, 1, "Set Ringtone");
		menu.add(Menu.NONE, MENUITEM_COMANDO_2, 2, "Set Notification");
		menu.add(Menu.NONE, MENUITEM_COMANDO_3, 3, "Set Alarm");
	}

	@Override
	public boolean onContextItemSelected(MenuItem item) {
		// Unknown items return false so the base activity can still handle them; known items
		// return true even when setRingtone fails, because setRingtone has already shown its own
		// error dialog.
		boolean resultado = true;
		int id = item.getItemId();
		// Each case assigns the final variable exactly once before passing it to setRingtone; the
		// Toast appears only when setRingtone returns true.
		final int ringtoneType;
		switch (id) {
		case MENUITEM_COMANDO_1:
			ringtoneType=RingtoneManager.TYPE_RINGTONE;
			if (setRingtone(ringtoneType))
				Toast.makeText(this, "Ok", Toast.LENGTH_SHORT).show();
			break;

		case MENUITEM_COMANDO_2:
			ringtoneType=RingtoneManager.TYPE_NOTIFICATION;
			if (setRingtone(ringtoneType))
				Toast.makeText(this, "Ok", Toast.LENGTH_SHORT).show();
			break;
		case MENUITEM_COMANDO_3:
			ringtoneType=RingtoneManager.TYPE_ALARM;
			if (setRingtone(ringtoneType))
				Toast.makeText(this, "Ok", Toast.LENGTH_SHORT).show();
			break;
		default:
			resultado = false;
		}
		return resultado;
	}
	/**
	 * Copies the current raw sound to shared storage, records it in the MediaStore with the
	 * requested role, and makes it the system default for that role. Returns false after showing a
	 * dialog if the copy or the media update fails.
	 */
	private boolean setRingtone(int ringtoneType) 
	{
	    /* copy the raw resource to the memory card */
	    File ringtoneFile = null;
	    InputStream fis = null;
	    OutputStream output = null;
	    try 
	    {
	        // Reads resourcesounds at call time, so the sound saved is whatever the most recent
	        // press stored.
	        fis = this.getBaseContext().getResources().openRawResource(resourcesounds);  
	        // For title fartringtones3 the target is <external
	        // storage>/media/audio/ringtones/fartringtones3.mp3; any existing file with that name
	        // is overwritten.
	        ringtoneFile=new File(Environment.getExternalStorageDirectory().getAbsolutePath()+"/media/audio/ringtones/",String.format("%s.mp3", titlesounds));

	        File dir = ringtoneFile.getParentFile();  
	        Log.w("dir",dir.getAbsolutePath());
	        // Missing parent folders are created here; if that does not work, the FileOutputStream
	        // below throws and the catch reports the error.
	        if (dir.exists() == false) {
	            dir.mkdirs();
	        }

	        output = new FileOutputStream (ringtoneFile);  
	        // Copies in 1024-byte chunks until read returns -1; on success both streams are closed
	        // here instead of in a finally block.
	        byte[] buffer = new byte[1024];  
	        int length = fis.read(buffer);  
	        while ( length !=-1) {  
	            output.write(buffer, 0, length);  
	            length = fis.read(buffer);  
	        }   
	        fis.close();  
	        output.close();
	    } 
	    catch (Exception e) 
	    {
	        Log.w("error",e.getMessage());
	        // Closes what the failed copy left open and drops the partial file.
	        close(fis);
	        // output is non-null only once the FileOutputStream was opened, so the file is deleted
	        // only when this call created or truncated it. A failure while opening the resource
	        // leaves any existing file untouched.
	        if (output != null) {
	            close(output);
	            ringtoneFile.delete();
	        }
	        showMessage("Could not write to the memory card!");
	        return false;
	    }

	    // MediaStore chooses the external or internal audio table from the path; this path under
	    // external storage maps to the external table.
	    Uri uri = MediaStore.Audio.Media.getContentUriForPath(ringtoneFile.getAbsolutePath());
	    String[] projection={MediaStore.Audio.Media.DATA,MediaStore.Audio.Media.IS_RINGTONE,
	    		MediaStore.Audio.Media.IS_ALARM,MediaStore.Audio.Media.IS_MUSIC,
	    		MediaStore.Audio.Media.IS_NOTIFICATION};
	    // Looks up any existing media row for exactly this file path, so flags from an earlier
	    // save can carry over.
	    Cursor c = this.getContentResolver().query(uri, projection, MediaStore.MediaColumns.DATA + " = ?", new String[] { ringtoneFile.getAbsolutePath() }, null);
	    String strRingtone = null;
	    String strAlarm=null;
	    String strNotifi=null;
	    String strMusic=null;
	    // With no matching row the strings stay null and every flag starts false; with several
	    // rows, the values from the last row are used.
	    while (c.moveToNext()) {
	        strRingtone = c.getString(c.getColumnIndex(MediaStore.Audio.Media.IS_RINGTONE));
	        strAlarm = c.getString(c.getColumnIndex(MediaStore.Audio.Media.IS_ALARM));
	        strNotifi = c.getString(c.getColumnIndex(MediaStore.Audio.Media.IS_NOTIFICATION));
	        strMusic = c.getString(c.getColumnIndex(MediaStore.Audio.Media.IS_MUSIC));
	    }
	    c.close();
	    // keep the flags the file already has and add the requested one
	    boolean isRingtone=false;
	    boolean isAlarm=false;
	    boolean isNotification=false;
	    boolean isMusic=false;
	    // The flag columns come back as strings, so only "1" counts as set. For example, a file
	    // saved earlier as a ringtone keeps IS_RINGTONE when it is now saved as an alarm.
	    isRingtone = strRingtone != null && strRingtone.equals("1");
	    isAlarm = strAlarm != null && strAlarm.equals("1");
	    isNotification = strNotifi != null && strNotifi.equals("1");
	    isMusic = strMusic != null && strMusic.equals("1");
	    
	    // Only the requested role is added; roles already read from the old row are never cleared
	    // here.
	    switch (ringtoneType) {
		case RingtoneManager.TYPE_ALARM:
			isAlarm=true;
			break;
		case RingtoneManager.TYPE_NOTIFICATION:
			isNotification=true;
			break;
		case RingtoneManager.TYPE_RINGTONE:
			isRingtone=true;
			break;
		default:
			break;
		}
	    
	    try
	    {
	        // The new row carries the file path, the shared title, an mp3 MIME type and a fixed
	        // artist, plus the merged flags.
	        ContentValues values = new ContentValues();
            values.put(MediaStore.MediaColumns.DATA, ringtoneFile.getAbsolutePath());
            values.put(MediaStore.MediaColumns.TITLE, titlesounds);
            values.put(MediaStore.MediaColumns.MIME_TYPE, "audio/mp3");
            values.put(MediaStore.Audio.Media.ARTIST, "SoundBoard");
            values.put(MediaStore.Audio.Media.IS_RINGTONE, isRingtone);
            values.put(MediaStore.Audio.Media.IS_NOTIFICATION, isNotification);
            values.put(MediaStore.Audio.Media.IS_ALARM, isAlarm);
            values.put(MediaStore.Audio.Media.IS_MUSIC, isMusic);
            
          //Insert it into the database
            this.getContentResolver().delete(uri, MediaStore.MediaColumns.DATA + " = ?", new String[] { ringtoneFile.getAbsolutePath() });
            // The old row is deleted after its flags were read and before the insert, so the path
            // ends up with one fresh row. The new row's URI is what becomes the system default for
            // the chosen type.
            Uri newUri = this.getContentResolver().insert(uri, values);
            RingtoneManager.setActualDefaultRingtoneUri(this,ringtoneType,newUri);
	    }
	    catch (Exception e)
	    {
	        Log.w("error",e.getMessage());
	        // The dialog text includes the exception itself, so the user sees the type and message
	        // of the media-store failure.
	        showMessage("Unable to set audio" + e);
	        return false;
	    }
	    return true;
	}
	/**
	 * Closes a stream after a failed copy; an error in closing it changes nothing more.
	 */
	private static void close(Closeable stream) 
	{
	    // fis is still null when openRawResource threw, so the null check makes this helper usable
	    // from any point in the copy.
	    if (stream == null)
	        return;
	    try 
	    {
	        stream.close();
	    } 
	    catch (IOException e) 
	    {
	    }
	}
	/**
	 * Shows a dialog with only the message and no buttons; both failure paths in setRingtone use
	 * it.
	 */
	private void showMessage(String message) 
	{
	      new AlertDialog.Builder(this).setMessage(message).show();
	}
	/**
	 * The previous player is reset and released before a new one is made, so only one sound plays
	 * at a time and the old player's native resources are freed.
	 */
	protected void managerOfSound(int buttonNumber) {
		if (mp != null) {
			mp.reset();
			mp.release();
		}
		// Numbers 1 to 24 map to fart1 through fart24, and 25, 26 and 27 map to fartsong, songfart
		// and songjingle. This mapping is separate from resourcesounds, so each handler passes the
		// number that matches the resource it stored.
		if (buttonNumber == 1) {

			mp = MediaPlayer.create(this, R.raw.fart1);

		} else if (buttonNumber == 2) {

			mp = MediaPlayer.create(this, R.raw.fart2);

		} else if (buttonNumber == 3) {
			mp = MediaPlayer.create(this, R.raw.fart3);

		} else if (buttonNumber == 4) {

			mp = MediaPlayer.create(this, R.raw.fart4);

		} else if (buttonNumber == 5) {
			mp = MediaPlayer.create(this, R.raw.fart5);

		} else if (buttonNumber == 6) {
			mp = MediaPlayer.create(this, R.raw.fart6);

		} else if (buttonNumber == 7) {

			mp = MediaPlayer.create(this, R.raw.fart7);

		} else if (buttonNumber == 8) {

			mp = MediaPlayer.create(this, R.raw.fart8);

		} else if (buttonNumber == 9) {

			mp = MediaPlayer.create(this, R.raw.fart9);

		} else if (buttonNumber == 10) {
			mp = MediaPlayer.create(this, R.raw.fart10);

		} else if (buttonNumber == 11) {

			mp = MediaPlayer.create(this, R.raw.fart11);

		} else if (buttonNumber == 12) {
			mp = MediaPlayer.create(this, R.raw.fart12);

		} else if (buttonNumber == 13) {

			mp = MediaPlayer.create(this, R.raw.fart13);

		} else if (buttonNumber == 14) {

			mp = MediaPlayer.create(this, R.raw.fart14);

		} else if (buttonNumber == 15) {

			mp = MediaPlayer.create(this, R.raw.fart15);

		} else if (buttonNumber == 16) {

			mp = MediaPlayer.create(this, R.raw.fart16);

		} else if (buttonNumber == 17) {

			mp = MediaPlayer.create(this, R.raw.fart17);

		} else if (buttonNumber == 18) {

			mp = MediaPlayer.create(this, R.raw.fart18);

		}

		else if (buttonNumber == 19) {

			mp = MediaPlayer.create(this, R.raw.fart19);

		} else if (buttonNumber == 20) {

			mp = MediaPlayer.create(this, R.raw.fart20);

		} else if (buttonNumber == 21) {

			mp = MediaPlayer.create(this, R.raw.fart21);

		}

		else if (buttonNumber == 22) {

			mp = MediaPlayer.create(this, R.raw.fart22);

		}

		else if (buttonNumber == 23) {

			mp = MediaPlayer.create(this, R.raw.fart23);

		} else if (buttonNumber == 24) {

			mp = MediaPlayer.create(this, R.raw.fart24);

		} else if (buttonNumber == 25) {

			mp = MediaPlayer.create(this, R.raw.fartsong);

		} else if (buttonNumber == 26) {

			mp = MediaPlayer.create(this, R.raw.songfart);

		} else if (buttonNumber == 27) {

			mp = MediaPlayer.create(this, R.raw.songjingle);

		}
		// MediaPlayer.create has already prepared the player, so start can be called right away.
		mp.start();
	}

	public void launchAdsVideo() {
		// This activity is the ad's listener, but its AdColonyAdListener callbacks are empty, so
		// nothing happens when the video starts or ends.
		AdColonyVideoAd ad = new AdColonyVideoAd(ZONE_ID)
				.withListener(this);
		ad.show();
	}

	public void launchStartAds() {
		// Uses the app-start trigger, unlike the button-click trigger used in launchAds.
		MobileCore.showInterstitial(this,
				MobileCore.AD_UNIT_SHOW_TRIGGER.APP_START, null);
	}

	public void launchstartstickee() {
		if (MobileCore.isStickeeReady())
			MobileCore.showStickee(this);
	}

	// interstitials on most calls, a video ad once the counter reaches 3
	public void launchAds() {
		// Trace from the initial 1: the first call makes it 2 and shows an interstitial; the
		// second makes it 3, plays the video and resets to 0. After that, every cycle is two
		// interstitials (counter at 1, then 2) followed by a video.
		countads++;
		if (countads < 3) {
			MobileCore.showInterstitial(this,
					MobileCore.AD_UNIT_SHOW_TRIGGER.BUTTON_CLICK, null);
			// The stickee is shown alongside the interstitial only when MobileCore reports it
			// ready; otherwise this step is skipped.
			if (MobileCore.isStickeeReady())
				MobileCore.showStickee(this);
		} else {
			launchAdsVideo();
			countads = 0;
		}

	}

	/**
	 * The availability, start and attempt-finished callbacks are all empty, so ad events never
	 * change playback or any field.
	 */
	public void onAdColonyAdAvailabilityChange(boolean available, String zoneId) {

	}

	public void onAdColonyAdStarted(AdColonyAd arg0) {

	}

	public void onAdColonyAdAttemptFinished(AdColonyAd arg0) {

	}

}
