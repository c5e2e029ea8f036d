/*
 * Robolectric tests, run at API 35 against one shared application Context, check that generated
 * resource ids and manifest settings resolve as expected. One test maps every R id back to its
 * name and reads the file_paths XML, one compares the application's label, icon, banner and theme
 * ids, and one inflates the video play layout.
 */
package com.cyronix.spaceforgecardboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.VideoView;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.xmlpull.v1.XmlPullParser;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class AppTest {
    private final Context app = RuntimeEnvironment.getApplication();

    @Test
    public void everyIdNamesItsResource() throws Exception {
        // Each nested R class supplies the resource type through its simple name, so
        // R.string.app_name must resolve to "<package>:string/app_name".
        for (Class<?> type : R.class.getClasses()) {
            for (Field field : type.getFields()) {
                assertEquals(app.getPackageName() + ":" + type.getSimpleName() + "/" + field.getName(),
                        app.getResources().getResourceName(field.getInt(null)));
            }
        }
        // Only the root element's name is checked; its children are never read.
        XmlPullParser paths = app.getResources().getXml(R.xml.file_paths);
        paths.next();
        paths.next();
        assertEquals("paths", paths.getName());
    }

    @Test
    public void appStartsWithItsLabelIconBannerAndTheme() {
        ApplicationInfo info = app.getApplicationInfo();
        assertEquals(R.string.app_name, info.labelRes);
        assertEquals(R.drawable.app_icon, info.icon);
        assertEquals(R.drawable.app_banner, info.banner);
        assertEquals(R.style.UnityThemeSelector, info.theme);
    }

    @Test
    public void playLayoutInflatesWithItsVideoView() {
        // A null parent inflates the tree without layout params, which is enough to look up the
        // video view by id.
        View play = LayoutInflater.from(app).inflate(R.layout.unityads_view_video_play, null);
        assertTrue(play.findViewById(R.id.unityAdsVideoView) instanceof VideoView);
    }
}
