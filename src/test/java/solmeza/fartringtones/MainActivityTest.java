package solmeza.fartringtones;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.database.Cursor;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.provider.Settings;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.TextView;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
	/**
	 * The exact message AdColonyVideoAd.show logs when the app plays a video ad, so counting it in
	 * the log counts videos shown.
	 */
	private static final String VIDEO = "video YOUR_ADCOLONY_ZONE_ID";
	private ActivityController<MainActivity> controller;
	private MainActivity activity;

	@Before
	public void start() {
		// Must run before setup, because the activity may touch the media store and create players
		// while it starts.
		Host.ready();
		controller = Robolectric.buildActivity(MainActivity.class).setup();
		activity = controller.get();
	}

	@Test
	public void startShowsTheButtonsAndTheStartAdsAfterFiveSeconds() {
		for (int n = 1; n <= 27; n++) {
			assertEquals("Sound " + n, button(n).getText().toString());
		}
		assertTrue(activity.findViewById(R.id.hiddenSurfaceView).getKeepScreenOn());
		assertTrue(activity.onCreateOptionsMenu(new RoboMenu(activity)));
		// At 4900 ms only init has been logged, and the next 100 ms make the start ads appear,
		// which pins the delay to five seconds. Stickee follows the interstitial because
		// isStickeeReady is true once init ran.
		ShadowLooper.idleMainLooper(4900, TimeUnit.MILLISECONDS);
		assertEquals(Arrays.asList("init"), log("MobileCore"));
		ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
		assertEquals(Arrays.asList("init", "interstitial APP_START", "stickee"), log("MobileCore"));
	}

	@Test
	public void tapPlaysThatButtonsSoundAndReleasesTheEarlierPlayer() {
		button(7).performClick();
		MediaPlayer first = activity.mp;
		assertTrue(first.isPlaying());
		assertEquals(sound(R.raw.fart7), shadowOf(first).getDataSource());
		button(25).performClick();
		assertTrue(activity.mp.isPlaying());
		assertEquals(sound(R.raw.fartsong), shadowOf(activity.mp).getDataSource());
		// END is the shadow state of a released player, so the second tap replaced the first
		// player rather than reusing it.
		assertEquals(ShadowMediaPlayer.State.END, shadowOf(first).getState());
	}

	@Test
	public void longPressOffersTheThreeFunctions() {
		button(3).performLongClick();
		AlertDialog menu = (AlertDialog) ShadowDialog.getLatestDialog();
		assertEquals("Select function", shadowOf(menu).getTitle().toString());
		ListAdapter items = menu.getListView().getAdapter();
		assertEquals(3, items.getCount());
		assertEquals("Set Ringtone", items.getItem(0).toString());
		assertEquals("Set Notification", items.getItem(1).toString());
		assertEquals("Set Alarm", items.getItem(2).toString());
		// An item id the menu never offered is refused with false.
		assertFalse(activity.onContextItemSelected(new RoboMenuItem(99)));
	}

	@Test
	public void setRingtoneThenAlarmKeepsOneRowWithBothFlags() throws Exception {
		// Entry 0 is Set Ringtone on sound 3. It copies the raw resource byte for byte and
		// registers the copy in the media store.
		choose(3, 0);
		File file = new File(Environment.getExternalStorageDirectory(), "media/audio/ringtones/fartringtones3.mp3");
		assertArrayEquals(activity.getResources().openRawResource(R.raw.fart3).readAllBytes(),
				Files.readAllBytes(file.toPath()));
		assertEquals("Ok", ShadowToast.getTextOfLatestToast());
		// The flags read back as strings because SQLite hands INTEGER columns to getString as
		// text. The ringtone setting's last path segment must be that row's id.
		assertEquals(onlyRow(file, "1", "0"), defaultRow(Settings.System.RINGTONE));
		choose(3, 2);
		// onlyRow still expects a single row, so setting the alarm updates the existing row
		// instead of inserting a second, and is_ringtone stays 1.
		assertEquals(onlyRow(file, "1", "1"), defaultRow(Settings.System.ALARM_ALERT));
	}

	@Test
	public void failedCopySaysSoAndSetsNothing() throws Exception {
		File folder = new File(Environment.getExternalStorageDirectory(), "media/audio/ringtones");
		folder.getParentFile().mkdirs();
		// A plain file where the ringtones folder belongs makes the copy fail.
		folder.createNewFile();
		choose(3, 0);
		assertEquals("Could not write to the memory card!",
				shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
		// The failure stops before any setting is written, so RINGTONE stays unset.
		assertNull(Settings.System.getString(activity.getContentResolver(), Settings.System.RINGTONE));
	}

	@Test
	public void pressesCountTowardsTheAds() {
		for (int i = 0; i < 10; i++) {
			button(1).performClick();
		}
		// Ten presses show no interstitial, and the eleventh brings one with a stickee.
		assertEquals(Arrays.asList("init"), log("MobileCore"));
		button(1).performClick();
		assertEquals(Arrays.asList("init", "interstitial BUTTON_CLICK", "stickee"), log("MobileCore"));
		for (int i = 0; i < 3; i++) {
			button(22).performLongClick();
		}
		// Long presses count too: three show no video, and the fourth shows one.
		assertFalse(log("AdColony").contains(VIDEO));
		button(22).performLongClick();
		assertTrue(log("AdColony").contains(VIDEO));
		activity.launchAds();
		activity.launchAds();
		// The two direct launchAds calls add no video, the third adds one, and by then the
		// interstitials triggered by presses number three.
		assertEquals(1, Collections.frequency(log("AdColony"), VIDEO));
		activity.launchAds();
		assertEquals(2, Collections.frequency(log("AdColony"), VIDEO));
		assertEquals(3, Collections.frequency(log("MobileCore"), "interstitial BUTTON_CLICK"));
	}

	@Test
	public void pausePausesTheSoundAndAdColony() {
		button(1).performClick();
		controller.pause();
		assertFalse(activity.mp.isPlaying());
		assertEquals(ShadowMediaPlayer.State.PAUSED, shadowOf(activity.mp).getState());
		controller.resume();
		List<String> adColony = log("AdColony");
		// Only the last two AdColony lines are checked, because configure and any earlier lines
		// come before them.
		assertEquals(Arrays.asList("pause", "resume"), adColony.subList(adColony.size() - 2, adColony.size()));
	}

	/** The button with this number, by its place in the layout: onCreate renumbers their ids. */
	private TextView button(int number) {
		ViewGroup buttons = (ViewGroup) activity.findViewById(R.id.hiddenSurfaceView).getParent();
		return (TextView) buttons.getChildAt(number);
	}

	/**
	 * Long-presses the button, then clicks the dialog list entry at that position, passing the
	 * position as its id too.
	 */
	private void choose(int number, int entry) {
		button(number).performLongClick();
		((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, entry, entry);
	}

	/** The id of the one media store row for this file, whose ringtone and alarm flags are as given. */
	private long onlyRow(File file, String isRingtone, String isAlarm) {
		Cursor row = activity.getContentResolver().query(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
				new String[] { "_id", "is_ringtone", "is_alarm" }, "_data = ?",
				new String[] { file.getAbsolutePath() }, null);
		assertEquals(1, row.getCount());
		row.moveToFirst();
		assertEquals(isRingtone, row.getString(1));
		assertEquals(isAlarm, row.getString(2));
		return row.getLong(0);
	}

	/**
	 * The setting holds a content URI whose last segment is the row id, so the result compares
	 * directly with onlyRow.
	 */
	private long defaultRow(String setting) {
		return Long.parseLong(Uri.parse(Settings.System.getString(activity.getContentResolver(), setting))
				.getLastPathSegment());
	}

	private static DataSource sound(int raw) {
		// Builds the same android.resource URI form the player gets for a raw resource id, so data
		// sources compare equal.
		return DataSource.toDataSource("android.resource://solmeza.fartringtones/" + raw);
	}

	private static List<String> log(String tag) {
		// Messages keep the order they were logged in, which the list comparisons above rely on.
		return ShadowLog.getLogsForTag(tag).stream().map(item -> item.msg).collect(Collectors.toList());
	}
}
