package app.velbenor.music.view.base;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.velbenor.music.utils.SessionManager;

/** The base of the app's activities: each has the session at hand. */
public class BaseActivity extends AppCompatActivity {

    public SessionManager sessionManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sessionManager = new SessionManager(this);
    }
}
