package solmeza.fartringtones;

import host.MediaStoreProvider;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowMediaPlayer;

/**
 * Readies Robolectric, the app's host here, for the start and the tests alike: it registers the media
 * store stand-in and tells the host's MediaPlayer that each sound lasts a short while.
 */
final class Host {
	static void ready() {
		Robolectric.setupContentProvider(MediaStoreProvider.class, "media");
		ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo(300, 0));
	}
}
