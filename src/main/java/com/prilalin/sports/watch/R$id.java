/*
 * Names view ids as public static int fields, so code can look up a view by name instead of by
 * number. Fields are listed in character-code order of their names, with capitals before lower
 * case, and the values rise down the list with gaps, from 2131361936 at barRelativeLayout to
 * 2131365840 at year. That range lies above every drawable id and below every layout id in the
 * sibling classes. The fields are not final, so none is a compile-time constant or can be a switch
 * case label, and dispatch on a view's id has to compare with if/else.
 */
package com.prilalin.sports.watch;

/**
 * The private constructor prevents instances; all access is through the static fields.
 */
public final class R$id {
    private R$id() {
    }

    /**
     * barRelativeLayout, at 2131361936, is the lowest id here; the next one, butCopy, is
     * 2131362038, a gap of 102, so id values carry no adjacency meaning and must not be derived
     * from one another.
     */
    public static int barRelativeLayout = 2131361936;
    public static int butCopy = 2131362038;
    public static int butGetGps = 2131362044;
    public static int butPeiSu = 2131362083;
    public static int butXinLv = 2131362108;
    public static int circularProgressView = 2131362203;
    /**
     * day, hour, min, month, second and year are scattered through the list by name (2131362255,
     * 2131362521, 2131363883, 2131363890, 2131364221, 2131365840), so code that handles all six
     * must name each field.
     */
    public static int day = 2131362255;
    public static int etMessage = 2131362333;
    public static int etSportDeclaration = 2131362334;
    public static int etSportName = 2131362335;
    public static int et_comment = 2131362336;
    public static int exerciseDuration = 2131362343;
    public static int hour = 2131362521;
    /**
     * imEmptyView (2131362534) comes before imaBack (2131362541) because 'E' has a lower character
     * code than 'a'; the order is by character code, not dictionary order.
     */
    public static int imEmptyView = 2131362534;
    public static int imaBack = 2131362541;
    public static int imaMore = 2131362572;
    public static int imaRight = 2131362587;
    public static int imaScanQr = 2131362591;
    public static int imaUser = 2131362603;
    public static int imageCover = 2131362624;
    public static int imageHome = 2131362643;
    public static int imageLeft = 2131362647;
    public static int imageLeftDetection = 2131362648;
    public static int imageLinkStatus = 2131362652;
    public static int imageLogoView = 2131362658;
    public static int imageMSelect = 2131362659;
    public static int imageMoreDevices = 2131362662;
    public static int imageNMSelect = 2131362663;
    public static int imageNumber = 2131362664;
    public static int imageRightDetection = 2131362682;
    public static int imageSelect = 2131362687;
    public static int imgAdd = 2131362717;
    public static int imgAiDeclaration = 2131362719;
    public static int imgAvatar = 2131362724;
    public static int imgBattery = 2131362727;
    public static int imgCalendar = 2131362728;
    /**
     * imgCheckOne is 2131362730, imgCheckThree 2131362731 and imgCheckTwo 2131362732, so
     * offsetting from imgCheckOne visits them as one, three, two; a loop over these needs an
     * explicit array in the wanted order.
     */
    public static int imgCheckOne = 2131362730;
    public static int imgCheckThree = 2131362731;
    public static int imgCheckTwo = 2131362732;
    public static int imgDial = 2131362737;
    public static int imgDismiss = 2131362738;
    public static int imgDrag = 2131362739;
    public static int imgEdi = 2131362740;
    public static int imgGender = 2131362743;
    public static int imgHeaddress = 2131362745;
    public static int imgHeader = 2131362746;
    public static int imgHearView = 2131362747;
    public static int imgIcon = 2131362748;
    public static int imgLeftIcon = 2131362749;
    public static int imgLeftOne = 2131362750;
    public static int imgLeftTwo = 2131362753;
    public static int imgLook = 2131362754;
    public static int imgNext = 2131362757;
    public static int imgPrevious = 2131362758;
    public static int imgQr = 2131362759;
    public static int imgRank = 2131362760;
    public static int imgReduce = 2131362761;
    public static int imgScanOk = 2131362764;
    public static int imgSportIcon = 2131362768;
    public static int imgSportIconOne = 2131362769;
    public static int imgSportsDeclaration = 2131362770;
    public static int imgTitle = 2131362773;
    public static int imgTop = 2131362774;
    public static int imgVoiceChat = 2131362777;
    /**
     * imgWaterChoose1 and imgWaterChoose2 are consecutive (2131362778, 2131362779) only because
     * nothing sorts between them; treat them as two named fields.
     */
    public static int imgWaterChoose1 = 2131362778;
    public static int imgWaterChoose2 = 2131362779;
    /**
     * imggCateIcon, with a doubled g, sorts after imgWaterChoose2 because 'g' is higher than 'W',
     * and it must be written exactly as spelled.
     */
    public static int imggCateIcon = 2131362785;
    public static int includeToolBar = 2131362790;
    public static int ivFlashlight = 2131362827;
    public static int ivRanksLists = 2131362837;
    public static int ivSend = 2131362838;
    public static int ivSendPhoto = 2131362839;
    /**
     * The m-prefixed ids run from mAiRecyclerView at 2131363095 to mWheelView at 2131363836.
     */
    public static int mAiRecyclerView = 2131363095;
    public static int mAveragePace = 2131363105;
    public static int mBodiWeight = 2131363108;
    public static int mBodiWeightBmi = 2131363109;
    public static int mBodiWeightCount = 2131363110;
    public static int mBodiWeightDistance = 2131363111;
    public static int mBodiWeightOne = 2131363112;
    public static int mBodiWeightPace = 2131363113;
    public static int mBodiWeightStepFrequency = 2131363114;
    public static int mBodiWeightTime = 2131363115;
    public static int mBodiWeightTwo = 2131363116;
    public static int mBodiWeightXiaoHao = 2131363117;
    /**
     * mButtonLookDetails, mButtonLookDetailsFastestPace and mButtonLookDetailsTheLongest are
     * adjacent (2131363138 to 2131363140) because of their shared prefix; that is an effect of
     * sorting, not a link between the views.
     */
    public static int mBottomCenterButton = 2131363119;
    public static int mButtonLookDetails = 2131363138;
    public static int mButtonLookDetailsFastestPace = 2131363139;
    public static int mButtonLookDetailsTheLongest = 2131363140;
    public static int mCalendar = 2131363141;
    public static int mCalorieDailyReport = 2131363142;
    public static int mCancelView = 2131363145;
    public static int mCardView = 2131363148;
    public static int mCardViewFile = 2131363149;
    public static int mCardViewSend = 2131363151;
    /**
     * mChartView, mChartViewOne and mChartViewTwo (2131363157 to 2131363159) are likewise three
     * independent ids.
     */
    public static int mChartView = 2131363157;
    public static int mChartViewOne = 2131363158;
    public static int mChartViewTwo = 2131363159;
    public static int mCheckBox = 2131363160;
    public static int mComposer = 2131363166;
    public static int mConsumptionManagement = 2131363169;
    public static int mCopyLink = 2131363171;
    public static int mCtlMeiTian = 2131363175;
    public static int mCtlNoMeitian = 2131363176;
    public static int mDialRecyclerView = 2131363180;
    public static int mDialRelative = 2131363181;
    public static int mDrawView = 2131363182;
    public static int mEditName = 2131363188;
    public static int mEditPhone = 2131363189;
    public static int mEditTextName = 2131363196;
    public static int mEquipmentModel = 2131363198;
    public static int mExerciseManagement = 2131363201;
    public static int mFragmentAvatar = 2131363209;
    public static int mFragmentContainer = 2131363210;
    public static int mFragmentRoot = 2131363211;
    public static int mFrameLayout = 2131363212;
    public static int mFrameLayoutBottomLottie = 2131363214;
    public static int mFrameLayoutOne = 2131363219;
    public static int mFrameRecordingStatus = 2131363222;
    public static int mGradientCircle = 2131363233;
    public static int mHeartBlood = 2131363235;
    public static int mHour = 2131363241;
    public static int mHourView = 2131363242;
    /**
     * mIconOne 2131363243, mIconThree 2131363244 and mIconTwo 2131363245 again follow name order
     * rather than word order.
     */
    public static int mIconOne = 2131363243;
    public static int mIconThree = 2131363244;
    public static int mIconTwo = 2131363245;
    public static int mImage = 2131363249;
    /**
     * mImageA is 2131363250 and mImageC is 2131363253, three apart rather than two, because
     * mImageBg (2131363252) sorts between mImageB and mImageC; lettered siblings cannot be reached
     * by adding their letter position.
     */
    public static int mImageA = 2131363250;
    public static int mImageB = 2131363251;
    public static int mImageBg = 2131363252;
    public static int mImageC = 2131363253;
    public static int mImageDelete = 2131363254;
    public static int mImgCheck = 2131363267;
    public static int mImgDial = 2131363269;
    public static int mIntervalChoose = 2131363272;
    public static int mIntervalReminderEnd = 2131363273;
    public static int mLinear = 2131363283;
    public static int mLinearAddAlarm = 2131363287;
    public static int mLinearAddEmergency = 2131363288;
    public static int mLinearAdvert = 2131363292;
    public static int mLinearBattery = 2131363298;
    public static int mLinearBg = 2131363300;
    public static int mLinearBottom = 2131363302;
    public static int mLinearCircle = 2131363311;
    public static int mLinearConnect = 2131363313;
    public static int mLinearContent = 2131363315;
    public static int mLinearCreat = 2131363317;
    public static int mLinearCreateNew = 2131363318;
    public static int mLinearDataPage = 2131363321;
    public static int mLinearDelete = 2131363323;
    public static int mLinearDrinkingSettings = 2131363330;
    public static int mLinearEdite = 2131363332;
    public static int mLinearFile = 2131363336;
    public static int mLinearGender = 2131363338;
    public static int mLinearGoBuy = 2131363340;
    public static int mLinearGoChat = 2131363341;
    public static int mLinearGpsSend = 2131363345;
    public static int mLinearHeader = 2131363349;
    public static int mLinearImages = 2131363355;
    public static int mLinearInterval = 2131363358;
    public static int mLinearLeft = 2131363361;
    public static int mLinearList = 2131363363;
    public static int mLinearLookClick = 2131363368;
    public static int mLinearMap = 2131363370;
    public static int mLinearMarkdown = 2131363371;
    public static int mLinearNoConnect = 2131363377;
    public static int mLinearNoDataPage = 2131363378;
    public static int mLinearOne = 2131363385;
    public static int mLinearOtaDown = 2131363388;
    public static int mLinearRecording = 2131363405;
    public static int mLinearRight = 2131363411;
    public static int mLinearRoot = 2131363413;
    public static int mLinearScaning = 2131363415;
    public static int mLinearStatus = 2131363427;
    public static int mLinearTop = 2131363437;
    public static int mLinearUser = 2131363444;
    public static int mLinearZipDown = 2131363447;
    public static int mLottie = 2131363455;
    public static int mLottieBottom = 2131363456;
    public static int mLottieConnection = 2131363457;
    public static int mLottieData = 2131363458;
    public static int mMap = 2131363459;
    public static int mMapFrameLayout = 2131363460;
    public static int mMapImage = 2131363461;
    public static int mMapTitle = 2131363462;
    public static int mMapView = 2131363463;
    public static int mMinutes = 2131363468;
    public static int mMinutesView = 2131363469;
    public static int mMotionRing = 2131363471;
    public static int mMultiStateView = 2131363472;
    public static int mNestedDataPage = 2131363473;
    public static int mNextOne = 2131363475;
    public static int mPreviousOne = 2131363493;
    public static int mPrinterMarkdownTextView = 2131363495;
    public static int mRecyclerView = 2131363511;
    /**
     * The same holds for mRecyclerViewA, B and C at 2131363512, 2131363513 and 2131363515, with
     * mRecyclerViewBottom at 2131363514 between B and C.
     */
    public static int mRecyclerViewA = 2131363512;
    public static int mRecyclerViewB = 2131363513;
    public static int mRecyclerViewBottom = 2131363514;
    public static int mRecyclerViewC = 2131363515;
    public static int mRecyclerViewPace = 2131363523;
    public static int mRelative = 2131363532;
    public static int mRelativeBirthday = 2131363547;
    public static int mRelativeBluetoothAddress = 2131363550;
    public static int mRelativeBottom = 2131363551;
    public static int mRelativeCheckUpdates = 2131363555;
    public static int mRelativeConsumption = 2131363557;
    public static int mRelativeCycling = 2131363560;
    public static int mRelativeDailyExercise = 2131363561;
    public static int mRelativeDailyReminder = 2131363562;
    public static int mRelativeDataVisibility = 2131363563;
    public static int mRelativeDay = 2131363564;
    public static int mRelativeDayList = 2131363565;
    public static int mRelativeEquipmentLog = 2131363570;
    public static int mRelativeExerciseTime = 2131363572;
    public static int mRelativeFactoryReset = 2131363573;
    public static int mRelativeGender = 2131363581;
    public static int mRelativeHeight = 2131363585;
    public static int mRelativeIcon = 2131363589;
    public static int mRelativeIntervalReminder = 2131363591;
    public static int mRelativeLayout = 2131363594;
    public static int mRelativeLeft = 2131363596;
    public static int mRelativeMyRank = 2131363611;
    public static int mRelativeNoStatus = 2131363612;
    public static int mRelativeNotification = 2131363613;
    public static int mRelativeNumberSteps = 2131363615;
    public static int mRelativeO = 2131363616;
    public static int mRelativeOne = 2131363619;
    public static int mRelativePace = 2131363621;
    public static int mRelativePath = 2131363622;
    public static int mRelativeRestart = 2131363634;
    public static int mRelativeRight = 2131363636;
    public static int mRelativeRoot = 2131363639;
    public static int mRelativeRunning = 2131363640;
    public static int mRelativeShutdown = 2131363646;
    public static int mRelativeShwich = 2131363647;
    public static int mRelativeSport = 2131363649;
    public static int mRelativeStarDownload = 2131363651;
    public static int mRelativeStep = 2131363654;
    public static int mRelativeSwitch = 2131363656;
    public static int mRelativeSystemVersion = 2131363657;
    public static int mRelativeT = 2131363658;
    public static int mRelativeThree = 2131363662;
    public static int mRelativeThreshold = 2131363663;
    public static int mRelativeTitle = 2131363664;
    public static int mRelativeTop = 2131363667;
    public static int mRelativeTopbar = 2131363671;
    public static int mRelativeTwo = 2131363672;
    public static int mRelativeWeekList = 2131363676;
    public static int mRootView = 2131363686;
    public static int mSelectAll = 2131363690;
    public static int mSingCalorie = 2131363705;
    public static int mSingExerciseTime = 2131363706;
    public static int mSingSteps = 2131363707;
    public static int mSleepView = 2131363712;
    public static int mSmartRefresh = 2131363713;
    public static int mSoothGradient = 2131363714;
    public static int mStepCountManagement = 2131363717;
    /**
     * mSwitchButton, mSwitchButtonCompat and mSwitchReminderButtonCompat are three distinct ids
     * (2131363720, 2131363721, 2131363723); a lookup must use the one given to the view it wants.
     */
    public static int mSwitchButton = 2131363720;
    public static int mSwitchButtonCompat = 2131363721;
    public static int mSwitchReminderButtonCompat = 2131363723;
    public static int mTabRecyclerView = 2131363727;
    public static int mTimeView = 2131363733;
    /**
     * mTitle (2131363734), mTvTitle (2131363792) and tvTitle (2131365389) are separate ids, as are
     * mTvContent/tvContent, mTvIntro/tvIntro and mTvDeleteDial/tvDeleteDial; looking a view up
     * with the wrong member of a pair does not reach the other view.
     */
    public static int mTitle = 2131363734;
    public static int mTomorrowTrainingRecord = 2131363735;
    public static int mTrainingRecord = 2131363741;
    public static int mTvAddAlarmClock = 2131363742;
    public static int mTvAddBiaopan = 2131363743;
    public static int mTvAddMp3 = 2131363744;
    public static int mTvAlarmClockList = 2131363745;
    public static int mTvBluetoothAddress = 2131363746;
    public static int mTvBushu = 2131363747;
    public static int mTvCancelPs = 2131363749;
    public static int mTvContent = 2131363751;
    public static int mTvDeleteDial = 2131363752;
    public static int mTvFindWatch = 2131363754;
    public static int mTvGetHeShui = 2131363756;
    public static int mTvGetPs = 2131363757;
    public static int mTvGetSos = 2131363758;
    public static int mTvHeShui = 2131363759;
    public static int mTvIntro = 2131363761;
    public static int mTvKaLuLi = 2131363762;
    public static int mTvNowDial = 2131363765;
    public static int mTvPermission = 2131363767;
    public static int mTvPermissions = 2131363768;
    public static int mTvRingtoneVibration = 2131363772;
    public static int mTvSendNotifi = 2131363773;
    public static int mTvSetPs = 2131363774;
    public static int mTvSetSos = 2131363775;
    public static int mTvSettingGetDial = 2131363776;
    public static int mTvSettingScreen = 2131363777;
    public static int mTvSettingTongxunlu = 2131363778;
    public static int mTvSettingXinlv = 2131363779;
    public static int mTvSettingXueyang = 2131363780;
    public static int mTvShiShiXinlv = 2131363782;
    public static int mTvStep = 2131363786;
    public static int mTvSwitchDial = 2131363787;
    public static int mTvSystemVersion = 2131363788;
    public static int mTvTitle = 2131363792;
    public static int mTvUpdatesDot = 2131363794;
    public static int mTvView = 2131363795;
    /**
     * mTvXinLv (2131363797) and mTvXinlv (2131363798) differ only in the case of one letter; Java
     * treats them as two fields with two ids, so a case slip still compiles but points at the
     * other view.
     */
    public static int mTvXinLv = 2131363797;
    public static int mTvXinlv = 2131363798;
    public static int mUpgradeProgress = 2131363801;
    public static int mVerificationCodeView = 2131363804;
    public static int mView = 2131363806;
    public static int mViewB = 2131363808;
    public static int mViewBg = 2131363809;
    public static int mViewLine = 2131363814;
    public static int mViewMapBottom = 2131363819;
    public static int mViewPager = 2131363820;
    public static int mViewUpdatesDot = 2131363826;
    public static int mVoiceLottie = 2131363831;
    public static int mWebView = 2131363832;
    public static int mWechatCircleFriends = 2131363834;
    public static int mWechatFriend = 2131363835;
    public static int mWheelView = 2131363836;
    /**
     * min (2131363883) sorts after mWheelView because 'i' is higher than every capital letter, so
     * lower-case single-word names land among the m-prefixed ones.
     */
    public static int min = 2131363883;
    public static int month = 2131363890;
    public static int previewView = 2131364019;
    /**
     * qrImaBack (2131364046) and imaBack (2131362541) are separate ids despite the shared ending.
     */
    public static int qrImaBack = 2131364046;
    public static int rlChangePassword = 2131364085;
    public static int rlClosePassword = 2131364086;
    public static int rlCreatePassword = 2131364087;
    public static int rlLookMoor = 2131364088;
    /**
     * rulerViewHeight and rulerViewWeight are adjacent (2131364147, 2131364148) only through
     * sorting; name each field.
     */
    public static int rulerViewHeight = 2131364147;
    public static int rulerViewWeight = 2131364148;
    public static int second = 2131364221;
    public static int stepCountView = 2131364311;
    public static int timepicker = 2131364384;
    /**
     * The tv-prefixed ids form the largest block, from tvAge at 2131364449 to tvZipDownload at
     * 2131365496.
     */
    public static int tvAge = 2131364449;
    public static int tvAll = 2131364452;
    public static int tvAllChat = 2131364453;
    public static int tvAllDial = 2131364454;
    public static int tvAtMost = 2131364473;
    public static int tvAverage = 2131364480;
    public static int tvAverageDeepSleep = 2131364481;
    public static int tvAverageHeartRate = 2131364483;
    /**
     * tvAveragePace (2131364484), mAveragePace (2131363105) and tvRAveragePace (2131365097) are
     * three distinct ids with similar names.
     */
    public static int tvAveragePace = 2131364484;
    public static int tvAveragePower = 2131364485;
    public static int tvAverageSleep = 2131364486;
    public static int tvBarCenter = 2131364494;
    public static int tvBattery = 2131364496;
    public static int tvBedtime = 2131364497;
    public static int tvBottomLeftTime = 2131364506;
    public static int tvBt = 2131364508;
    public static int tvButSave = 2131364510;
    public static int tvButton = 2131364511;
    public static int tvButtonBind = 2131364512;
    public static int tvCa = 2131364522;
    public static int tvCalorie = 2131364523;
    public static int tvCalorieMaxContent = 2131364524;
    public static int tvCalorieMaxProgress = 2131364525;
    public static int tvCancel = 2131364532;
    public static int tvCancelSport = 2131364534;
    public static int tvCateName = 2131364535;
    public static int tvChooseAllPost = 2131364548;
    public static int tvChooseOhter = 2131364552;
    public static int tvCityName = 2131364557;
    public static int tvCloseDialog = 2131364569;
    public static int tvConnectStatus = 2131364581;
    public static int tvConsumption = 2131364583;
    public static int tvContent = 2131364585;
    public static int tvContentOne = 2131364588;
    public static int tvCumulativeDistance = 2131364610;
    public static int tvCurrentHeat = 2131364613;
    public static int tvCurrentSteps = 2131364617;
    public static int tvCurrentTime = 2131364618;
    public static int tvCurrentVersion = 2131364619;
    public static int tvCurveChanges = 2131364621;
    public static int tvCyclingAveragePower = 2131364624;
    public static int tvCyclingMaximumPower = 2131364625;
    public static int tvCyclingMaximumSpeed = 2131364626;
    public static int tvCyclingSpeed = 2131364627;
    public static int tvCyclingTime = 2131364628;
    public static int tvDateTime = 2131364633;
    public static int tvDateTitle = 2131364634;
    public static int tvDay = 2131364635;
    public static int tvDayBg = 2131364636;
    public static int tvDayTitle = 2131364637;
    public static int tvDeepSeepTime = 2131364640;
    public static int tvDeepSleep = 2131364641;
    public static int tvDelete = 2131364642;
    public static int tvDeleteDevice = 2131364643;
    public static int tvDeleteDial = 2131364644;
    public static int tvDetection = 2131364651;
    public static int tvDeviceName = 2131364652;
    public static int tvDi = 2131364653;
    public static int tvDialDescription = 2131364654;
    public static int tvDialName = 2131364655;
    public static int tvDialTitle = 2131364656;
    public static int tvDialog = 2131364657;
    public static int tvDisconnect = 2131364658;
    public static int tvDistance = 2131364659;
    public static int tvDu = 2131364665;
    public static int tvDuration = 2131364668;
    public static int tvDurationExercise = 2131364670;
    public static int tvDurationSleep = 2131364671;
    public static int tvDynamicConsumption = 2131364673;
    public static int tvEarliest = 2131364674;
    public static int tvEdit = 2131364675;
    public static int tvEditorialMovementManifesto = 2131364677;
    public static int tvExerciseTime = 2131364695;
    public static int tvExerciseTimeMaxContent = 2131364696;
    public static int tvExerciseTimeMaxProgress = 2131364697;
    public static int tvExplanation = 2131364703;
    public static int tvFastestPace = 2131364710;
    public static int tvFileProgress = 2131364713;
    public static int tvFileSize = 2131364714;
    public static int tvFinishSport = 2131364716;
    /**
     * The weekday fields are spread by name: tvFriday 2131364723, tvMonday 2131364931, tvSaturday
     * 2131365186, tvSunday 2131365329, tvThursday 2131365378, tvTuesday 2131365434, tvWednesday
     * 2131365479. A week laid out in calendar order needs an explicit array of these fields in
     * that order.
     */
    public static int tvFriday = 2131364723;
    public static int tvGirl = 2131364732;
    public static int tvGoConnect = 2131364733;
    public static int tvGoSportCenter = 2131364736;
    public static int tvGoUpgrade = 2131364738;
    public static int tvGpsFileDowload = 2131364755;
    public static int tvGpsFileSend = 2131364756;
    public static int tvGroupName = 2131364759;
    public static int tvHalfYear = 2131364764;
    public static int tvHeardTitle = 2131364771;
    public static int tvHeart = 2131364772;
    public static int tvHeartRateRange = 2131364773;
    public static int tvHeartTitle = 2131364774;
    public static int tvHighThree = 2131364775;
    public static int tvHome = 2131364777;
    public static int tvHomeImaSports = 2131364778;
    public static int tvHomeList = 2131364779;
    public static int tvHomeSetting = 2131364780;
    public static int tvHomeSports = 2131364781;
    public static int tvHomeWatch = 2131364782;
    public static int tvHotEdit = 2131364785;
    public static int tvHr = 2131364792;
    public static int tvIntervalEndTime = 2131364803;
    public static int tvIntervalStartTime = 2131364804;
    public static int tvIntervalTime = 2131364805;
    public static int tvIntro = 2131364806;
    public static int tvJlTitle = 2131364818;
    public static int tvKilometers = 2131364820;
    public static int tvLatestHear = 2131364824;
    public static int tvLeftAlongTitle = 2131364828;
    public static int tvLeftCumulative = 2131364831;
    public static int tvLeftFastest = 2131364832;
    public static int tvLeftNameTitle = 2131364834;
    public static int tvLeftTheLongest = 2131364838;
    public static int tvLeftTimeTitle = 2131364839;
    public static int tvLeftTitle = 2131364840;
    public static int tvLeftTitleAveragePower = 2131364841;
    public static int tvLeftTitleCyclingSpeed = 2131364842;
    public static int tvLeftTitleCyclingTime = 2131364843;
    /**
     * tvLeftTitleFive (2131364844) sorts before tvLeftTitleFour, tvLeftTitleOne (2131364847) and
     * tvLeftTitleTwo (2131364852), with tvLeftTitleMaximumSpeed at 2131364846 in between, so these
     * numbered titles have neither word order nor fixed spacing.
     */
    public static int tvLeftTitleFive = 2131364844;
    public static int tvLeftTitleFour = 2131364845;
    public static int tvLeftTitleMaximumSpeed = 2131364846;
    public static int tvLeftTitleOne = 2131364847;
    public static int tvLeftTitleSix = 2131364848;
    public static int tvLeftTitleT = 2131364849;
    public static int tvLeftTitleTh = 2131364850;
    public static int tvLeftTitleThree = 2131364851;
    public static int tvLeftTitleTwo = 2131364852;
    public static int tvListExplanation = 2131364859;
    public static int tvLodingStatus = 2131364878;
    public static int tvLongestProject = 2131364883;
    public static int tvLongestSingleTime = 2131364884;
    public static int tvLook = 2131364885;
    public static int tvLookAllPace = 2131364886;
    public static int tvLookDetailsDuration = 2131364889;
    public static int tvLookEarliest = 2131364890;
    public static int tvLookTheLatest = 2131364896;
    public static int tvMan = 2131364901;
    public static int tvManagement = 2131364902;
    public static int tvMaxHeartRate = 2131364907;
    public static int tvMaximumConsumption = 2131364909;
    public static int tvMaximumHeartRate = 2131364910;
    public static int tvMinHeartRate = 2131364925;
    public static int tvMonday = 2131364931;
    public static int tvMonth = 2131364935;
    public static int tvMyDial = 2131364939;
    public static int tvMyTitle = 2131364941;
    public static int tvName = 2131364942;
    public static int tvNameTag = 2131364947;
    public static int tvNewBMI = 2131364951;
    public static int tvNewVersion = 2131364954;
    public static int tvNewWeight = 2131364955;
    public static int tvNewWeightLevel = 2131364956;
    public static int tvNextStep = 2131364960;
    /**
     * tvOTaContent (2131364981) comes before tvOatDownload (2131364982) because 'T' is lower than
     * 't'; the two are distinct identifiers.
     */
    public static int tvOTaContent = 2131364981;
    public static int tvOatDownload = 2131364982;
    public static int tvOne = 2131364989;
    public static int tvOperationGuide = 2131364998;
    public static int tvOrganization = 2131365017;
    public static int tvOtaIntro = 2131365022;
    public static int tvPaceTitle = 2131365027;
    public static int tvPageType = 2131365029;
    public static int tvPg = 2131365057;
    public static int tvPhone = 2131365058;
    public static int tvPhoneTag = 2131365061;
    public static int tvPjPsTitle = 2131365066;
    public static int tvPosition = 2131365076;
    public static int tvPreviousStep = 2131365080;
    public static int tvProgress = 2131365089;
    public static int tvPsError = 2131365092;
    public static int tvQuestion = 2131365096;
    /**
     * tvRAveragePace and the tvRTitle* fields (2131365097 to 2131365105) sort before tvRank
     * (2131365107) because 'A' and 'T' are lower than 'a'.
     */
    public static int tvRAveragePace = 2131365097;
    public static int tvRCyclingTime = 2131365098;
    public static int tvRTitleAverageHeart = 2131365099;
    public static int tvRTitleAveragePace = 2131365100;
    public static int tvRTitleAverageStep = 2131365101;
    public static int tvRTitleAverageStride = 2131365102;
    public static int tvRTitleConsumption = 2131365103;
    public static int tvRTitleDistance = 2131365104;
    public static int tvRTitleFastestPace = 2131365105;
    public static int tvRank = 2131365107;
    public static int tvRapidMovement = 2131365110;
    public static int tvRealTimeDistance = 2131365114;
    public static int tvRealTimeHeartRate = 2131365115;
    public static int tvRecommendedIntake = 2131365122;
    public static int tvRefresh = 2131365124;
    public static int tvRefreshData = 2131365125;
    public static int tvReminder = 2131365140;
    public static int tvRepeat = 2131365142;
    public static int tvRestingHeartRate = 2131365148;
    public static int tvRightAliTimeTitle = 2131365154;
    public static int tvRightContent = 2131365158;
    public static int tvRightTitle = 2131365168;
    public static int tvRightTitleCyclingPower = 2131365169;
    public static int tvRightTitleT = 2131365170;
    public static int tvRightTitleTh = 2131365171;
    public static int tvRunningAverageHeart = 2131365175;
    public static int tvRunningAverageStep = 2131365176;
    public static int tvRunningAverageStride = 2131365177;
    public static int tvRunningConsumption = 2131365178;
    public static int tvRunningDistance = 2131365179;
    public static int tvRunningFastestPace = 2131365180;
    public static int tvRunningTime = 2131365181;
    /**
     * tvSXuanyan (2131365183) likewise sorts before tvSaturday (2131365186).
     */
    public static int tvSXuanyan = 2131365183;
    public static int tvSaturday = 2131365186;
    public static int tvSave = 2131365187;
    public static int tvSendProgress = 2131365206;
    public static int tvShareCopyLine = 2131365225;
    public static int tvShareHaoYou = 2131365227;
    public static int tvSharePYQ = 2131365228;
    public static int tvSp = 2131365257;
    public static int tvSportBirthday = 2131365269;
    public static int tvSportCalories = 2131365270;
    public static int tvSportCaloriesTitle = 2131365271;
    public static int tvSportExerciseTime = 2131365272;
    public static int tvSportGender = 2131365273;
    public static int tvSportHeight = 2131365274;
    public static int tvSportName = 2131365275;
    public static int tvSportNumberSteps = 2131365276;
    public static int tvSportPace = 2131365277;
    public static int tvSportTime = 2131365278;
    public static int tvSportTimeContent = 2131365279;
    public static int tvSportTimeTitle = 2131365280;
    public static int tvSportTitle = 2131365281;
    public static int tvSportsAllTime = 2131365282;
    public static int tvSportsAlongTime = 2131365283;
    public static int tvSportsCount = 2131365284;
    public static int tvSportsDistance = 2131365285;
    public static int tvSportsStepFrequency = 2131365286;
    public static int tvSportsTime = 2131365287;
    public static int tvSportsTimeKua = 2131365288;
    public static int tvSportsXiaohao = 2131365289;
    public static int tvSrc = 2131365290;
    public static int tvSt = 2131365291;
    public static int tvStartCreate = 2131365294;
    public static int tvStartSportsText = 2131365297;
    public static int tvStartTime = 2131365299;
    public static int tvStatus = 2131365301;
    public static int tvStepCount = 2131365305;
    public static int tvStepEdit = 2131365309;
    public static int tvStepsMaxContent = 2131365310;
    public static int tvStepsMaxProgress = 2131365311;
    public static int tvStp = 2131365313;
    public static int tvSunday = 2131365329;
    public static int tvSure = 2131365331;
    public static int tvSwitch = 2131365335;
    public static int tvSwitchContent = 2131365336;
    public static int tvTargetCalories = 2131365358;
    public static int tvTargetSteps = 2131365359;
    public static int tvTargetTime = 2131365360;
    public static int tvTg = 2131365370;
    public static int tvTgt = 2131365371;
    public static int tvTheLatest = 2131365373;
    public static int tvTheLongest = 2131365374;
    public static int tvTheTotal = 2131365375;
    public static int tvThinking = 2131365376;
    public static int tvThree = 2131365377;
    public static int tvThursday = 2131365378;
    public static int tvTi = 2131365379;
    public static int tvTime = 2131365380;
    public static int tvTimeEdit = 2131365382;
    public static int tvTimeTitle = 2131365386;
    public static int tvTitle = 2131365389;
    public static int tvTitleCenter = 2131365395;
    /**
     * tvTitleFive 2131365397, tvTitleFour 2131365398, tvTitleOne 2131365403, tvTitleThree
     * 2131365408, tvTitleTne 2131365411 and tvTitleTwo 2131365412 have uneven gaps, so they cannot
     * be indexed from tvTitleOne either.
     */
    public static int tvTitleFive = 2131365397;
    public static int tvTitleFour = 2131365398;
    public static int tvTitleMaximumPower = 2131365401;
    public static int tvTitleOne = 2131365403;
    public static int tvTitleSteps = 2131365407;
    public static int tvTitleThree = 2131365408;
    public static int tvTitleTne = 2131365411;
    public static int tvTitleTwo = 2131365412;
    public static int tvTotalConsumption = 2131365423;
    public static int tvTotalDuration = 2131365424;
    public static int tvTuesday = 2131365434;
    public static int tvTwo = 2131365435;
    public static int tvTy = 2131365436;
    public static int tvUnit = 2131365440;
    public static int tvUpDateContent = 2131365441;
    public static int tvUpDateNow = 2131365442;
    public static int tvUserHeight = 2131365448;
    public static int tvVersion = 2131365453;
    public static int tvVisibilitySportsData = 2131365461;
    public static int tvWakeUpTime = 2131365467;
    public static int tvWaterTag = 2131365468;
    public static int tvWednesday = 2131365479;
    public static int tvWeek = 2131365480;
    public static int tvWeekBg = 2131365481;
    public static int tvWeekTitle = 2131365482;
    public static int tvWeight = 2131365483;
    public static int tvYear = 2131365490;
    public static int tvYears = 2131365491;
    public static int tvZipContent = 2131365495;
    public static int tvZipDownload = 2131365496;
    /**
     * The view-prefixed ids (2131365760 to 2131365810) follow all tv-prefixed ones, after a jump
     * from tvZipDownload at 2131365496.
     */
    public static int viewLineLeft = 2131365760;
    public static int viewLineRight = 2131365761;
    public static int viewOtaDown = 2131365770;
    public static int viewZipDown = 2131365787;
    public static int viewfinderView = 2131365810;
    public static int webProgress = 2131365818;
    /**
     * xpopupPicker (2131365836) and R$layout.xpopup_ext_time_picker (2131559450) are different
     * numbers in different classes; both are plain ints, so the compiler will not catch one used
     * in place of the other.
     */
    public static int xpopupPicker = 2131365836;
    /**
     * year, at 2131365840, is the highest id listed here.
     */
    public static int year = 2131365840;
}
