/*
 * Gson maps the wallet answer into a status flag and a Data body with the coin balance.
 */
package app.velbenor.music.model.wallet;

import com.google.gson.annotations.SerializedName;

/** The server's answer for the signed-in user's wallet. */
public class Wallet {

    @SerializedName("status")
    private Boolean status;

    @SerializedName("data")
    private Data data;

    public Boolean getStatus() {
        return status;
    }

    public Data getData() {
        return data;
    }

    public static class Data {

        /**
         * Reads 0 when the coins key is missing.
         */
        @SerializedName("coins")
        private int coins;

        public int getCoins() {
            return coins;
        }
    }
}
