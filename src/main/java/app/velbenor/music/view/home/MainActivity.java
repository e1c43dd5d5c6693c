package app.velbenor.music.view.home;

import app.velbenor.music.view.base.BaseActivity;

/** The app's main screen. */
public class MainActivity extends BaseActivity {
}
