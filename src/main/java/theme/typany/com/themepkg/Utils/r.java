package theme.typany.com.themepkg.Utils;

import com.android.volley.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

import theme.typany.com.themepkg.c.a;

/** Reads the theme-list answer: {"code": 0 (themes), 1 (ad check failed) or 2 (core mismatch), "themes": [...]}. */
public class r implements Response.Listener<String> {
    private final q a;

    public r(q request) {
        a = request;
    }

    @Override
    public void onResponse(String response) {
        List<a> themes = new ArrayList<>();
        try {
            JSONObject answer = new JSONObject(response);
            int code = answer.getInt("code");
            if (code != 0) {
                a.a(code == 1 ? q.can_not_pass_ad_check : q.preEmpty_core_not_match, null);
                return;
            }
            JSONArray list = answer.getJSONArray("themes");
            for (int i = 0; i < list.length(); i++) {
                JSONObject theme = list.getJSONObject(i);
                themes.add(new a(theme.getString("name"), theme.getString("preview"), theme.getString("pkg")));
            }
        } catch (JSONException e) {
            a.a(q.parse_error, null);
            return;
        }
        a.a(themes.isEmpty() ? q.emptyThemelist : q.themeList, themes);
    }
}
