/*
 * Parses the appfilter XML resource on the first call, collecting the text inside each
 * ComponentInfo{...} component attribute, and keeps the list in a static field that every later
 * call returns as is.
 */
package com.cyrilor.iconpack.theme.flairretro.util;

import android.content.res.XmlResourceParser;

import com.cyrilor.iconpack.theme.flairretro.R;
import com.cyrilor.iconpack.theme.flairretro.ThemeApp;

import org.xmlpull.v1.XmlPullParser;

import java.util.ArrayList;

/**
 * The components this pack already themes, read once from its appfilter as "package/activity".
 */
final class ExcludedAppsStore
{
    private static ArrayList<String> excluded;

    static ArrayList<String> getExcluded()
    {
        if (excluded != null) return excluded;
        // The field is set before parsing, so after a failure the partly filled list is kept and
        // later calls return it without parsing again.
        excluded = new ArrayList<>();
        try
        {
            XmlResourceParser parser = ThemeApp.getContext().getResources().getXml(R.xml.appfilter);
            for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next())
            {
                // Only start tags are read; other events give null and are skipped.
                String component = event == XmlPullParser.START_TAG ? parser.getAttributeValue(null, "component") : null;
                // For example ComponentInfo{com.android.camera/com.android.camera.Camera}.
                if (component != null && component.startsWith("ComponentInfo{") && component.endsWith("}"))
                    excluded.add(component.substring("ComponentInfo{".length(), component.length() - 1));
            }
            parser.close();
        } catch (Exception e)
        {
            com.b.a.d.a(e);
        }
        return excluded;
    }
}
