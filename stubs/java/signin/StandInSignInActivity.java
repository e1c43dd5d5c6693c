package signin;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.Locale;
import java.util.UUID;

/**
 * Stand-in for the account pickers of Google Sign-In and Facebook Login, which need their
 * providers' servers: a small screen where the person types a name and an email. "Sign in" returns
 * RESULT_OK with them (and an id that stays the same for the same provider and email); "Cancel" or
 * back returns RESULT_CANCELED. It keeps no accounts.
 */
public class StandInSignInActivity extends Activity {
    private static final String EXTRA_PROVIDER = "provider";
    public static final String EXTRA_NAME = "name";
    public static final String EXTRA_EMAIL = "email";
    public static final String EXTRA_ID = "id";

    /** The intent that opens this screen for the provider ("Google", "Facebook"). */
    public static Intent intent(Context context, String provider) {
        return new Intent(context, StandInSignInActivity.class).putExtra(EXTRA_PROVIDER, provider);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String provider = getIntent().getStringExtra(EXTRA_PROVIDER);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(48, 48, 48, 48);
        TextView title = new TextView(this);
        title.setText("Sign in with " + provider);
        EditText name = new EditText(this);
        name.setHint("Name");
        EditText email = new EditText(this);
        email.setHint("Email");
        email.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
        Button signIn = new Button(this);
        signIn.setText("Sign in");
        Button cancel = new Button(this);
        cancel.setText("Cancel");
        root.addView(title);
        root.addView(name);
        root.addView(email);
        root.addView(signIn);
        root.addView(cancel);
        setContentView(root);

        signIn.setOnClickListener(v -> {
            String mail = email.getText().toString().trim();
            String fullName = name.getText().toString().trim();
            if (!mail.matches("[^@\\s]+@[^@\\s]+")) {
                email.setError("Enter an email address");
                return;
            }
            if (fullName.isEmpty()) {
                name.setError("Enter your name");
                return;
            }
            String id = UUID.nameUUIDFromBytes((provider + ":" + mail.toLowerCase(Locale.ROOT)).getBytes()).toString();
            setResult(RESULT_OK, new Intent()
                    .putExtra(EXTRA_NAME, fullName)
                    .putExtra(EXTRA_EMAIL, mail)
                    .putExtra(EXTRA_ID, id));
            finish();
        });
        cancel.setOnClickListener(v -> {
            setResult(RESULT_CANCELED);
            finish();
        });
    }
}
