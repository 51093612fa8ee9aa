package com.google.android.gms.maps;

public final class R {

  private R() {}

  public static final class attr {

    public static final int ambientEnabled = 2130968624;

    public static final int backgroundColor = 2130968642;

    public static final int cameraBearing = 2130968690;

    public static final int cameraMaxZoomPreference = 2130968691;

    public static final int cameraMinZoomPreference = 2130968692;

    public static final int cameraTargetLat = 2130968693;

    public static final int cameraTargetLng = 2130968694;

    public static final int cameraTilt = 2130968695;

    public static final int cameraZoom = 2130968696;

    public static final int latLngBoundsNorthEastLatitude = 2130968973;

    public static final int latLngBoundsNorthEastLongitude = 2130968974;

    public static final int latLngBoundsSouthWestLatitude = 2130968975;

    public static final int latLngBoundsSouthWestLongitude = 2130968976;

    public static final int liteMode = 2130969069;

    public static final int mapId = 2130969088;

    public static final int mapType = 2130969089;

    public static final int uiCompass = 2130969378;

    public static final int uiMapToolbar = 2130969379;

    public static final int uiRotateGestures = 2130969380;

    public static final int uiScrollGestures = 2130969381;

    public static final int uiScrollGesturesDuringRotateOrZoom = 2130969382;

    public static final int uiTiltGestures = 2130969383;

    public static final int uiZoomControls = 2130969384;

    public static final int uiZoomGestures = 2130969385;

    public static final int useViewLifecycle = 2130969389;

    public static final int zOrderOnTop = 2130969414;

    private attr() {}
  }

  public static final class id {

    public static final int hybrid = 2131296899;

    public static final int none = 2131297282;

    public static final int normal = 2131297284;

    public static final int satellite = 2131297368;

    public static final int terrain = 2131297580;

    private id() {}
  }

  public static final class styleable {

    public static final int[] MapAttrs = {2130968624, 2130968642, 2130968690, 2130968691, 2130968692, 2130968693, 2130968694, 2130968695, 2130968696, 2130968973, 2130968974, 2130968975, 2130968976, 2130969069, 2130969088, 2130969089, 2130969378, 2130969379, 2130969380, 2130969381, 2130969382, 2130969383, 2130969384, 2130969385, 2130969389, 2130969414};

    public static final int MapAttrs_ambientEnabled = 0;

    public static final int MapAttrs_backgroundColor = 1;

    public static final int MapAttrs_cameraBearing = 2;

    public static final int MapAttrs_cameraMaxZoomPreference = 3;

    public static final int MapAttrs_cameraMinZoomPreference = 4;

    public static final int MapAttrs_cameraTargetLat = 5;

    public static final int MapAttrs_cameraTargetLng = 6;

    public static final int MapAttrs_cameraTilt = 7;

    public static final int MapAttrs_cameraZoom = 8;

    public static final int MapAttrs_latLngBoundsNorthEastLatitude = 9;

    public static final int MapAttrs_latLngBoundsNorthEastLongitude = 10;

    public static final int MapAttrs_latLngBoundsSouthWestLatitude = 11;

    public static final int MapAttrs_latLngBoundsSouthWestLongitude = 12;

    public static final int MapAttrs_liteMode = 13;

    public static final int MapAttrs_mapId = 14;

    public static final int MapAttrs_mapType = 15;

    public static final int MapAttrs_uiCompass = 16;

    public static final int MapAttrs_uiMapToolbar = 17;

    public static final int MapAttrs_uiRotateGestures = 18;

    public static final int MapAttrs_uiScrollGestures = 19;

    public static final int MapAttrs_uiScrollGesturesDuringRotateOrZoom = 20;

    public static final int MapAttrs_uiTiltGestures = 21;

    public static final int MapAttrs_uiZoomControls = 22;

    public static final int MapAttrs_uiZoomGestures = 23;

    public static final int MapAttrs_useViewLifecycle = 24;

    public static final int MapAttrs_zOrderOnTop = 25;

    private styleable() {}
  }
}
