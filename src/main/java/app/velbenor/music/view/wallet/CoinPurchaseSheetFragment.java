/*
 * Runs an in-app coin purchase inside a bottom sheet. onActivityCreated builds the view model and
 * a PurchaseHelper with this fragment as listener, then wires the row listener and the purchase
 * observer and fills the plan ids. When the helper reports a connection, the plan ids are queried,
 * and the returned SkuDetails fill both the view model and its adapter. Tapping a row starts
 * billing for that row's SkuDetails. Each updated purchase is consumed and turned into a coin
 * amount for the view model, whose purchase result closes the sheet and shows a toast.
 */
package app.velbenor.music.view.wallet;

import android.app.Dialog;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;

import app.velbenor.music.R;
import app.velbenor.music.billing.PurchaseHelper;
import app.velbenor.music.databinding.CustomToastBinding;
import app.velbenor.music.databinding.FragmentPurchaseCoinSheetBinding;
import app.velbenor.music.viewmodel.CoinPurchaseViewModel;
import app.velbenor.music.viewmodelfactory.ViewModelFactory;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Billing results reach this class only through the PurchaseHelperListener callbacks below.
 */
public class CoinPurchaseSheetFragment extends BottomSheetDialogFragment implements PurchaseHelper.PurchaseHelperListener {
    FragmentPurchaseCoinSheetBinding binding;
    PurchaseHelper purchaseHelper;

    /**
     * Holds the sku of the row tapped last.
     */
    String skuname = "";
    CoinPurchaseViewModel viewModel;
    /**
     * The product ids queried in onServiceConnected; onPurchasesUpdated matches against the same
     * three strings.
     */
    ArrayList<String> plans = new ArrayList<>();



    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        BottomSheetDialog dialog = (BottomSheetDialog) super.onCreateDialog(savedInstanceState);
        // The setting is applied again once the dialog is shown, so a tap outside the sheet closes
        // it.
        dialog.setOnShowListener(dialog1 -> {
            BottomSheetDialog d = (BottomSheetDialog) dialog1;
            d.setCanceledOnTouchOutside(true);

        });
        return dialog;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_purchase_coin_sheet, container, false);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Scoped to this fragment, so the adapter and LiveData survive a configuration change.
        viewModel = ViewModelProviders.of(this, new ViewModelFactory(new CoinPurchaseViewModel()).createFor()).get(CoinPurchaseViewModel.class);
        purchaseHelper = new PurchaseHelper(getContext(), this);
        purchaseHelper.getPurchasedItems("inapp");
        initView();
        initListeners();
        initObserve();
        binding.setViewmodel(viewModel);

        plans.add("p10");
        plans.add("p20");
        plans.add("p50");
    }

    private void initView() {
         viewModel.itemPurchased.setValue(false);

    }

    private void initListeners() {
        viewModel.adapter.setListener((sku, position) -> {
            // Position indexes the skuDetails value, which onSkuQueryResponse sets to the same
            // list it hands the adapter, so row 2 maps to the third SkuDetails.
            skuname = viewModel.skuDetails.getValue().get(position).getSku();
            purchaseHelper.launchBillingFLow(viewModel.skuDetails.getValue().get(position));
        });
    }


    private void initObserve(){
        viewModel.purchase.observe(this, response -> showPurchaseResultToast(response.getStatus()));
    }

    /**
     * The sheet is dismissed first, and the toast is built from the activity's inflater because it
     * is shown outside the sheet.
     */
    private void showPurchaseResultToast(Boolean status){
        dismiss();
        CustomToastBinding binding = DataBindingUtil.inflate(LayoutInflater.from(getActivity()),
                R.layout.custom_toast,
                null,
                false);
        if (binding != null) {
            binding.setStatus(status);
            // A null or false status gives the failure text; only Boolean.TRUE gives the success
            // text.
            String message = status !=null && status ? "Claps Added To Your Wallet\nSuccessfully.." : "Something Went Wrong !";
            binding.tvToastMessage.setText(message);
            Toast toast = new Toast(getContext());
            toast.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
            toast.setDuration(Toast.LENGTH_LONG);
            toast.setView(binding.getRoot());
            toast.show();
        }
    }




    // purchase listener
    @Override
    public void onServiceConnected(int resultCode) {
        // The answer to this query arrives in onSkuQueryResponse.
        purchaseHelper.getSkuDetails(plans, "inapp");
    }

    @Override
    public void onSkuQueryResponse(List<SkuDetails> skuDetails) {
        // The list is stored before it goes to the adapter, so a row tap can never index a list
        // that the adapter does not show.
        viewModel.skuDetails.setValue(skuDetails);
        viewModel.adapter.updateData(skuDetails);
        for (SkuDetails sk : skuDetails){

       }

        Log.d("plans", skuDetails.size() + " ");
    }

    @Override
    public void onPurchasehistoryResponse(List<Purchase> purchases) {
        if (purchases != null) {
            for (Purchase purchase : purchases) {
                purchase.getSku();
            }
        }
    }

    @Override
    public void onPurchasesUpdated(int responseCode, List<Purchase> purchases) {
        if (purchases != null) {
            for (Purchase purchase : purchases) {
                // Each purchase is consumed before it is mapped to coins, for example "p20"
                // becomes purchaseCoin("20"). A sku that is not one of the three plans is consumed
                // but credits nothing.
                purchaseHelper.consumePurchase(purchase);
                String skuPurchased = purchase.getSku();
                if (skuPurchased.equals("p10")) {
                   viewModel.purchaseCoin("10");

                }
                if (skuPurchased.equals("p20")){
                    viewModel.purchaseCoin("20");
                }
                if (skuPurchased.equals("p50")){
                    viewModel.purchaseCoin("50");
                }
            }
        }
    }


}
