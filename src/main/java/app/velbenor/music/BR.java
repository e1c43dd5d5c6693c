package app.velbenor.music;

/** The ids of the variables that the app's layouts bind, as DataBinderMapperImpl names them. */
public class BR {
  public static final int _all = 0;

  public static final int OnAttachClick = 1;

  public static final int OnCaptureClick = 2;

  public static final int OnChangeClick = 3;

  public static final int OnCloseClick = 4;

  public static final int OnMoreClick = 5;

  public static final int OnRedeemClick = 6;

  public static final int OnTermClick = 7;

  public static final int OnUpdateClick = 8;

  public static final int adapter = 9;

  public static final int comment = 10;

  public static final int explore = 11;

  public static final int follower = 12;

  public static final int fragment = 13;

  public static final int isFav = 14;

  public static final int model = 15;

  public static final int notification = 16;

  public static final int onBackClick = 17;

  public static final int onClickFlash = 18;

  public static final int onFacebookClick = 19;

  public static final int onGoogleClick = 20;

  public static final int onMoreClick = 21;

  public static final int onPhoneNumberClick = 22;

  public static final int onUploadClick = 23;

  public static final int plan = 24;

  public static final int rewardingActions = 25;

  public static final int soundData = 26;

  public static final int status = 27;

  public static final int success = 28;

  public static final int uri = 29;

  public static final int user = 30;

  public static final int viewModel = 31;

  public static final int viewmodel = 32;
}
