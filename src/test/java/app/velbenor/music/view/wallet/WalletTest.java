package app.velbenor.music.view.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.android.billingclient.api.BillingClient;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.function.BooleanSupplier;

import app.velbenor.music.R;
import app.velbenor.music.databinding.ItemCoinPlansBinding;
import app.velbenor.music.utils.Const;
import app.velbenor.music.utils.Global;
import backend.StubServer;

/** Buying coins from the wallet through the billing stand-in, credited by the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class WalletTest {
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = new StubServer(0);
        server.start();
        Const.BASE_URL = server.getApiUrl();
        Global.ACCESS_TOKEN = "token-cai";
    }

    @After
    public void tearDown() {
        server.stop();
        Global.ACCESS_TOKEN = "";
    }

    @Test
    public void aPaidPlanIsConsumedCreditedAndTheSheetCloses() {
        WalletActivity wallet = Robolectric.buildActivity(WalletActivity.class).setup().get();
        waitFor(() -> wallet.binding.tvCoins.getText().toString().equals("5"));
        CoinPurchaseSheetFragment sheet = openSheet(wallet);
        assertEquals("$0.99", planButton(sheet, 0).getText().toString());
        assertEquals("$1.99", planButton(sheet, 1).getText().toString());
        assertEquals("$4.49", planButton(sheet, 2).getText().toString());
        assertEquals("20 Claps", plan(sheet, 1).planTitle.getText().toString());

        planButton(sheet, 1).performClick();
        BillingClient.payLaunchedPurchase();
        waitFor(() -> ShadowToast.getLatestToast() != null);

        assertEquals("Claps Added To Your Wallet\nSuccessfully..", toastMessage());
        assertFalse(sheet.isAdded());
        assertEquals(25, coinsOnServer());
        waitFor(() -> wallet.binding.tvCoins.getText().toString().equals("25"));
        assertTrue(BillingClient.newBuilder(wallet).setListener((result, purchases) -> { }).build()
                .queryPurchases("inapp").getPurchasesList().isEmpty());
    }

    @Test
    public void noCoinsWithoutAPaidPurchaseThatTheServerAccepts() {
        WalletActivity wallet = Robolectric.buildActivity(WalletActivity.class).setup().get();
        CoinPurchaseSheetFragment sheet = openSheet(wallet);

        // the stand-in leaves a launched purchase unpaid
        planButton(sheet, 1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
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
        shadowOf(Looper.getMainLooper()).idle();
        CoinPurchaseSheetFragment sheet =
                (CoinPurchaseSheetFragment) wallet.getSupportFragmentManager().getFragments().get(0);
        waitFor(() -> sheet.binding.recyclerview.getChildCount() == 3);
        return sheet;
    }

    private static ItemCoinPlansBinding plan(CoinPurchaseSheetFragment sheet, int position) {
        RecyclerView.ViewHolder holder = sheet.binding.recyclerview.findViewHolderForAdapterPosition(position);
        return DataBindingUtil.getBinding(holder.itemView);
    }

    private static Button planButton(CoinPurchaseSheetFragment sheet, int position) {
        return plan(sheet, position).btnBuy;
    }

    private static String toastMessage() {
        TextView message = ShadowToast.getLatestToast().getView().findViewById(R.id.tv_toast_message);
        return message.getText().toString();
    }

    private static int coinsOnServer() {
        return Global.initRetrofit().getMyWallet("token-cai").blockingGet().getData().getCoins();
    }

    private static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 20_000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
