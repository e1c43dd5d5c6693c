/*
 * Checks that the wallet screen credits coins only when a purchase is both paid through
 * BillingClient and accepted by the server. Each test opens the purchase sheet with openSheet,
 * then reads a plan's bound views by adapter position through plan and planButton. The balance,
 * the plan list and the toast all arrive asynchronously, so the tests wait for them with waitFor.
 * coinsOnServer asks the server itself, so a check cannot pass on the screen alone.
 */
package app.velbenor.music.view.wallet;

import static app.velbenor.music.StandInServer.idle;
import static app.velbenor.music.StandInServer.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.android.billingclient.api.BillingClient;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import app.velbenor.music.R;
import app.velbenor.music.StandInServer;
import app.velbenor.music.databinding.ItemCoinPlansBinding;
import app.velbenor.music.utils.Global;

/** Buying coins from the wallet through the billing stand-in, credited by the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class WalletTest {
    /**
     * JUnit makes a new test instance for each test, so each test gets its own StandInServer
     * through this rule.
     */
    @Rule
    public final StandInServer standIn = new StandInServer();

    @Before
    public void setUp() {
        // The static token outlives a test, and the second test replaces it, so it is set again
        // before each test. Both tests expect this token's user to start with 5 coins.
        Global.ACCESS_TOKEN = "token-cai";
    }

    @Test
    public void aPaidPlanIsCreditedAndTheSheetCloses() {
        WalletActivity wallet = Robolectric.buildActivity(WalletActivity.class).setup().get();
        // The tests wait for the starting balance before buying, so the later "25" shows a real
        // change.
        waitFor(() -> wallet.binding.tvCoins.getText().toString().equals("5"));
        CoinPurchaseSheetFragment sheet = openSheet(wallet);
        assertEquals("$0.99", planButton(sheet, 0).getText().toString());
        assertEquals("$1.99", planButton(sheet, 1).getText().toString());
        assertEquals("$4.49", planButton(sheet, 2).getText().toString());
        assertEquals("20 Claps", plan(sheet, 1).planTitle.getText().toString());

        // Clicking launches the purchase, and payLaunchedPurchase then completes it. The toast is
        // the first sign that crediting has finished.
        planButton(sheet, 1).performClick();
        BillingClient.payLaunchedPurchase();
        waitFor(() -> ShadowToast.getLatestToast() != null);

        assertEquals("Claps Added To Your Wallet\nSuccessfully..", toastMessage());
        assertFalse(sheet.isAdded());
        // The 5 starting coins plus the 20 of plan 1 give 25 on the server.
        assertEquals(25, coinsOnServer());
        waitFor(() -> wallet.binding.tvCoins.getText().toString().equals("25"));
    }

    @Test
    public void noCoinsWithoutAPaidPurchaseThatTheServerAccepts() {
        WalletActivity wallet = Robolectric.buildActivity(WalletActivity.class).setup().get();
        CoinPurchaseSheetFragment sheet = openSheet(wallet);

        // the stand-in leaves a launched purchase unpaid
        planButton(sheet, 1).performClick();
        // This lets pending work run, so a missing toast means nothing was reported, not that the
        // check came too early.
        idle();
        assertNull(ShadowToast.getLatestToast());
        assertTrue(sheet.isAdded());
        assertEquals(5, coinsOnServer());

        // paid, but the server refuses to credit it
        Global.ACCESS_TOKEN = "token-expired";
        planButton(sheet, 1).performClick();
        BillingClient.payLaunchedPurchase();
        waitFor(() -> ShadowToast.getLatestToast() != null);
        assertEquals("Something Went Wrong !", toastMessage());
        assertEquals(5, coinsOnServer());
    }

    private static CoinPurchaseSheetFragment openSheet(WalletActivity wallet) {
        wallet.binding.btnBuy.performClick();
        idle();
        CoinPurchaseSheetFragment sheet =
                (CoinPurchaseSheetFragment) wallet.getSupportFragmentManager().getFragments().get(0);
        // The helpers below only work once all three plans are laid out.
        waitFor(() -> sheet.binding.recyclerview.getChildCount() == 3);
        return sheet;
    }

    private static ItemCoinPlansBinding plan(CoinPurchaseSheetFragment sheet, int position) {
        // Here findViewHolderForAdapterPosition gives null for a position that is not laid out.
        // Callers rely on openSheet having waited for the children.
        RecyclerView.ViewHolder holder = sheet.binding.recyclerview.findViewHolderForAdapterPosition(position);
        return DataBindingUtil.getBinding(holder.itemView);
    }

    private static Button planButton(CoinPurchaseSheetFragment sheet, int position) {
        return plan(sheet, position).btnBuy;
    }

    private static String toastMessage() {
        // This reads the message from the toast's custom view. It fails if no toast has been shown
        // yet.
        TextView message = ShadowToast.getLatestToast().getView().findViewById(R.id.tv_toast_message);
        return message.getText().toString();
    }

    private static int coinsOnServer() {
        // The token is fixed here rather than read from Global.ACCESS_TOKEN, so after the token
        // switch it still reports the first user's coins.
        return Global.initRetrofit().getMyWallet("token-cai").blockingGet().getData().getCoins();
    }
}
