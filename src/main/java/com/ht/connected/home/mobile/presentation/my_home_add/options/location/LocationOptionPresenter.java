/*
 * Lets the user pick a home location on a Google map and returns it to the hosting activity. When
 * the map is ready, it checks location permission, then either shows a location saved in the
 * presentation model or asks the fused provider for one fix. After a user drag, the camera center
 * becomes the choice. Every placement writes the reverse-geocoded address into the title and sets
 * selectedLatLng, and save returns that as a LocationItem with RESULT_OK. render must run before
 * onMapReady, because onMapReady reads the stored LocationAddView.
 */
package com.ht.connected.home.mobile.presentation.my_home_add.options.location;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.MapsInitializer;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.ht.connected.home.mobile.R;
import com.ht.connected.home.mobile.common.ui.base.BaseBindingActivity;
import com.ht.connected.home.mobile.common.ui.base.BaseBindingFragment;
import com.ht.connected.home.mobile.common.ui.view.custom.ProgressBarLayout;
import com.ht.connected.home.mobile.session.ServerConfig;
import com.ht.connected.home.mobile.databinding.LocationOptionBinding;
import com.ht.connected.home.mobile.presentation.my_home_add.options.location.model.LocationItem;
import com.ht.connected.home.mobile.presentation.my_home_add.options.rooms.event.RoomClickEvent;
import com.ht.connected.home.mobile.presentation.sip_call.util.DLog;

import org.greenrobot.eventbus.EventBus;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Serves as both the screen and the map callback. It receives its LocationAddView through render
 * and reads the starting location from that view's presentation model.
 */
@SuppressLint("ValidFragment")
public class LocationOptionPresenter extends BaseBindingFragment<LocationOptionBinding> implements LocationAddPresenter,
		OnMapReadyCallback
{

	private static final String TAG = LocationOptionPresenter.class.getSimpleName();

	/**
	 * Null until onMapReady. The button reaches setMyLocation only once this is set, while
	 * setCurrentLocation and moveToLocation assume it is set.
	 */
	private GoogleMap googleMap;

	/**
	 * Built in initViews. The early return in onViewCreated can leave it unset, which is why
	 * onStop and onDestroyView check it for null.
	 */
	private FusedLocationProviderClient fusedLocationClient;
	private LocationRequest locationRequest;
	/**
	 * The last fix from the callback, kept so the my-location button can re-center without a new
	 * request. It is set to null when permission is missing.
	 */
	private Location currentLocation;

	private MapView mapView = null;
	/**
	 * The one tracked marker. Each placement removes it before adding a new one, and the clear on
	 * camera idle also takes it off the map.
	 */
	private Marker marker = null;

	private final LatLng DEFAULT_LATLNG
			= new LatLng(37.56, 126.97);

	/**
	 * Null until a location is placed. While it stays null, save does nothing and onResume keeps
	 * registering for updates.
	 */
	private LatLng selectedLatLng = null;
	/**
	 * False until checkLocationPermission or onRequestPermissionsResult finds both permissions
	 * granted. Location updates are requested only while it is true.
	 */
	private boolean hasPermission;

	private LocationAddView locationAddView;
	/**
	 * Set only when a camera move starts from a gesture, and reset after the idle handler uses it,
	 * so camera moves made by this code never change the selection.
	 */
	private boolean isCameraMovedByUser = false;

	public static LocationOptionPresenter newInstance()
	{
		return new LocationOptionPresenter();
	}

	/**
	 * Does nothing until selectedLatLng is set. Only setMyLocation, setCurrentLocation, moveToLocation
	 * or a finished drag set it. The title text is saved as the location name.
	 */
	public void onSaveClick(View view)
	{
		// The title can hold an empty string when geocoding failed, and that empty string is then
		// saved as the name.
		if (view.getId() == R.id.rl_bottom_save && selectedLatLng != null)
		{
			LocationItem locationItem = new LocationItem(selectedLatLng.latitude,
					selectedLatLng.longitude,
					getBinding().mTitle.getText().toString());
			// The LocationItem goes back under the key location to whoever started the host
			// activity.
			Intent intent = new Intent();
			intent.putExtra("location", locationItem);
			((BaseBindingActivity) getActivity()).setResult(Activity.RESULT_OK, intent);
			((BaseBindingActivity) getActivity()).finish();

		}
	}

	/**
	 * Returns only the clock time in 12-hour form with an AM/PM marker, such as 03:07:09 PM, for
	 * the debug logs.
	 */
	private String getCurrentTime()
	{
		Date today = new Date();
		SimpleDateFormat date = new SimpleDateFormat("yyyy/MM/dd");
		SimpleDateFormat time = new SimpleDateFormat("hh:mm:ss a");
		return time.format(today);
	}


	/**
	 * Does nothing without permission. Callbacks run on the calling thread's looper, and the
	 * callers here run on the main thread. A SecurityException is logged, not thrown.
	 */
	private void requestLocationUpdates()
	{
		try
		{
			if (hasPermission)
			{
				fusedLocationClient.requestLocationUpdates(locationRequest, locationCallback, Looper.myLooper());
			}
		}
		catch (SecurityException e)
		{
			Log.e("Exception: %s", e.getMessage());
		}
	}

	/**
	 * Locations in a result run oldest to newest, so the last one is the freshest fix. The fix
	 * moves the marker and camera and replaces selectedLatLng, and the updates stop.
	 */
	LocationCallback locationCallback = new LocationCallback()
	{
		@Override
		public void onLocationResult(LocationResult locationResult)
		{
			super.onLocationResult(locationResult);

			List<Location> locationList = locationResult.getLocations();
			if (locationList.size() > 0)
			{
				Location location = locationList.get(locationList.size() - 1);
				LatLng currentLatLng = new LatLng(location.getLatitude(), location.getLongitude());
				getAddressFromLatLng(currentLatLng);

				DLog.d(TAG, "LocationCallback");
				String locationText = "위도:" + String.valueOf(location.getLatitude())
						+ " 경도:" + String.valueOf(location.getLongitude());
				DLog.d(TAG, "Time :" + getCurrentTime() + " onLocationResult : " + locationText);

				setCurrentLocation(location);
				// Stored after the marker is placed so the my-location button can reuse this fix.
				currentLocation = location;
				// One fix places the marker; a later one would move it off a spot the user has chosen.
				fusedLocationClient.removeLocationUpdates(this);
			}
		}
	};

	/**
	 * Sets hasPermission only when both fine and coarse permission are already granted. Otherwise
	 * it requests both with code 1, and the answer arrives in onRequestPermissionsResult. A
	 * missing permission does not clear hasPermission here.
	 */
	private void checkLocationPermission()
	{
		if (ContextCompat.checkSelfPermission(getActivity().getApplicationContext(),
				Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(
				getActivity().getApplicationContext(),
				Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED)
		{
			hasPermission = true;
		}
		else
		{
			// Coarse comes first and fine second, and grantResults follows this order.
			ActivityCompat.requestPermissions(getActivity(),
					new String[]{Manifest.permission.ACCESS_COARSE_LOCATION,
							Manifest.permission.ACCESS_FINE_LOCATION}, 1);
		}
	}

	/**
	 * Builds the location request and client that the button, onMapReady and onResume use, and
	 * wires up the my-location button.
	 */
	private void initViews(View view, Bundle savedInstanceState)
	{
		progressBar = (ProgressBarLayout) view.findViewById(R.id.clayout_progress_bar);

		MapsInitializer.initialize(getContext());

		// High accuracy, with updates every 60 s and never faster than every 30 s. The callback
		// removes itself after the first fix, so usually only one fix arrives.
		locationRequest = new LocationRequest()
				.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)
				.setInterval(60000)
				.setFastestInterval(30000);

		LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder()
				.addLocationRequest(locationRequest);

		fusedLocationClient = LocationServices.getFusedLocationProviderClient(getContext());
		getBinding().mTitle.setTypeface(getBinding().mTitle.getTypeface(), Typeface.BOLD);


		// With a stored fix and a ready map, the button re-centers at once. Otherwise it asks for
		// a fresh fix, and the callback places the marker.
		getBinding().mImage.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View view)
			{
				if (currentLocation != null && googleMap != null)
				{
					setMyLocation();
				}
				else
				{
					requestLocationUpdates();
				}
			}
		});
	}

	/**
	 * Places the visible pin at currentLocation, zooms to 18 and selects that point. The button
	 * handler checks currentLocation and googleMap before calling this.
	 */
	private void setMyLocation()
	{
		if (marker != null)
		{
			marker.remove();
		}
		MarkerOptions markerOptions = new MarkerOptions();
		Double latitude = currentLocation.getLatitude();
		Double longitude = currentLocation.getLongitude();
		markerOptions.position(new LatLng(latitude, longitude));
		markerOptions.icon(BitmapDescriptorFactory.fromResource(R.drawable.img_location_area));
		// An anchor of 0.5, 0.5 centers the icon on the point instead of resting it on its bottom
		// edge.
		markerOptions.anchor(0.5f, 0.5f);
		markerOptions.draggable(true);
		marker = googleMap.addMarker(markerOptions);

		String locationText = "위도:" + latitude
				+ " 경도:" + longitude;
		DLog.d(TAG, "setMyLocation");
		DLog.d(TAG, "Time :" + getCurrentTime() + " onLocationResult : " + locationText);
		googleMap.moveCamera(
				CameraUpdateFactory
						.newLatLngZoom(new LatLng(latitude, longitude), 18F));

		// The title gets the geocoded address, or an empty string when the lookup fails.
		getBinding().mTitle.setText(getAddressFromLatLng(new LatLng(latitude, longitude)));
		selectedLatLng = new LatLng(latitude, longitude);

	}

	/**
	 * Both branches turn off the built-in my-location layer and button. Without permission, it
	 * also drops currentLocation and asks for permission again, and onRequestPermissionsResult
	 * calls this method after each answer.
	 */
	private void updateMapSettings()
	{
		// Before onMapReady there is no map to configure, and onMapReady calls this method again
		// once the map is set.
		if (googleMap == null)
		{
			return;
		}

		try
		{
			if (hasPermission)
			{
				googleMap.setMyLocationEnabled(false);
				googleMap.getUiSettings().setMyLocationButtonEnabled(false);
			}
			else
			{
				googleMap.setMyLocationEnabled(false);
				googleMap.getUiSettings().setMyLocationButtonEnabled(false);
				currentLocation = null;
				checkLocationPermission();
			}

		}
		catch (SecurityException e)
		{
			Log.e("Exception: %s", e.getMessage());
		}
	}

	/**
	 * Installs the camera listeners before anything moves the camera, then checks permission and
	 * picks the starting point.
	 */
	@Override
	public void onMapReady(GoogleMap map)
	{
		this.googleMap = map;
		this.googleMap.getUiSettings().setMapToolbarEnabled(false);
		this.googleMap.setOnCameraMoveStartedListener(new GoogleMap.OnCameraMoveStartedListener()
		{
			@Override
			public void onCameraMoveStarted(int i)
			{
				// Only gestures count, so moves from moveCamera or from animations leave the flag
				// false.
				if (i == GoogleMap.OnCameraMoveStartedListener.REASON_GESTURE)
				{
					isCameraMovedByUser = true;
				}


			}
		});
		this.googleMap.setOnCameraIdleListener(new GoogleMap.OnCameraIdleListener()
		{
			@Override
			public void onCameraIdle()
			{

				if (googleMap != null)
				{
					// Every idle clears all markers, including the one held in marker, however the
					// camera moved.
					googleMap.clear();
				}
				// After a user drag, place the marker at the camera target and look up its address
				if (isCameraMovedByUser)
				{
					// The camera target is the map center, so the center point becomes the
					// selection.
					LatLng latLng = googleMap.getCameraPosition().target;
					if (marker != null)
					{
						marker.remove();
					}
					MarkerOptions markerOptions = new MarkerOptions();
					Double latitude = latLng.latitude;
					Double longitude = latLng.longitude;
					markerOptions.position(new LatLng(latitude, longitude));
					// Alpha 0 makes this marker invisible, so it only records the point.
					markerOptions.alpha(0.0F);
					markerOptions.draggable(true);
					markerOptions.anchor(0.5f, 0.5f);
					marker = googleMap.addMarker(markerOptions);

					String locationText = "위도:" + latitude
							+ " 경도:" + longitude;
					DLog.d(TAG, "onCameraIdle");
					DLog.d(TAG, "Time :" + getCurrentTime() + " onLocationResult : " + locationText);

					googleMap.moveCamera(CameraUpdateFactory.newLatLng(latLng));
					getBinding().mTitle.setText(getAddressFromLatLng(latLng));
					selectedLatLng = new LatLng(latitude, longitude);
					// Reset here so the idle that follows the moveCamera above only clears the
					// map.
					isCameraMovedByUser = false;
				}
			}
		});
		// Permission is checked first so that updateMapSettings sees the current hasPermission.
		checkLocationPermission();
		updateMapSettings();
		// A location already in the presentation model wins over a live fix. By this point, render
		// must have set locationAddView.
		if (locationAddView.getPresentationModel().locationItem != null)
		{
			moveToLocation(locationAddView.getPresentationModel().locationItem.getLatitude(),
					locationAddView.getPresentationModel().locationItem.getLongitude());
		}
		else
		{
			// With no saved location, one fix is requested, and nothing happens here without
			// permission.
			requestLocationUpdates();
		}
	}


	/**
	 * Places the visible pin at a fix, zooms to 18 and selects the point. googleMap must already
	 * be set.
	 */
	public void setCurrentLocation(Location location)
	{
		if (marker != null)
		{
			marker.remove();
		}
		LatLng currentLatLng = new LatLng(location.getLatitude(), location.getLongitude());
		MarkerOptions markerOptions = new MarkerOptions();
		markerOptions.position(currentLatLng);
		markerOptions.draggable(true);
		markerOptions.icon(BitmapDescriptorFactory.fromResource(R.drawable.img_location_area));
		markerOptions.anchor(0.5f, 0.5f);
		marker = googleMap.addMarker(markerOptions);

		DLog.d(TAG, "setCurrentLocation");
		String locationText = "위도:" + String.valueOf(currentLatLng.latitude)
				+ " 경도:" + String.valueOf(currentLatLng.longitude);
		DLog.d(TAG, "Time :" + getCurrentTime() + " onLocationResult : " + locationText);

		googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(currentLatLng, 18F));

		getBinding().mTitle.setText(getAddressFromLatLng(currentLatLng));
		selectedLatLng = currentLatLng;
	}

	/**
	 * Works like setCurrentLocation but adds an invisible marker with no icon. onMapReady uses it
	 * to show the presentation model's saved location.
	 */
	public void moveToLocation(double latitude, double longitude)
	{
		if (marker != null)
		{
			marker.remove();
		}
		LatLng currentLatLng = new LatLng(latitude, longitude);
		MarkerOptions markerOptions = new MarkerOptions();
		markerOptions.position(currentLatLng);
		markerOptions.draggable(true);
		markerOptions.anchor(0.5f, 0.5f);

		markerOptions.alpha(0.0F);
		marker = googleMap.addMarker(markerOptions);

		DLog.d(TAG, "setCurrentLocationUpdate");
		String locationText = "위도:" + String.valueOf(latitude)
				+ " 경도:" + String.valueOf(longitude);
		DLog.d(TAG, "Time :" + getCurrentTime() + " onLocationResult : " + locationText);
		googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(currentLatLng, 18F));

		getBinding().mTitle.setText(getAddressFromLatLng(currentLatLng));
		selectedLatLng = currentLatLng;


	}


	@Override
	protected int getLayoutRes()
	{
		return R.layout.frag_my_home_add_location;
	}

	/**
	 * Returns true when either the GPS or the network provider is on, so network-only location
	 * counts as enabled.
	 */
	public boolean isGpsEnabled()
	{
		LocationManager locationManager
				= (LocationManager) getActivity().getSystemService(Context.LOCATION_SERVICE);

		return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
				|| locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
	}


	/**
	 * Asks the Geocoder for at most one match and joins its address lines with newlines, so lines
	 * A and B give A, a newline, then B. An IOException shows a network-error toast and returns an
	 * empty string. No match also returns an empty string, as does an address with no lines, where
	 * getMaxAddressLineIndex is -1 and the loop never runs.
	 */
	String getAddressFromLatLng(LatLng location)
	{
		Geocoder geocoder = new Geocoder(getContext(), Locale.getDefault());

		List<Address> list = null;
		try
		{
			list = geocoder.getFromLocation(location.latitude, location.longitude, 1);
		}
		catch (IOException e)
		{
			Toast.makeText(getContext(), getString(R.string.dialog_network_error_message), Toast.LENGTH_SHORT).show();
			e.printStackTrace();
			return "";
		}

		if (list == null || list.size() < 1)
		{
			return "";
		}

		Address address = list.get(0);

		StringBuilder addressFragments = new StringBuilder();
		for (int i = 0; i <= address.getMaxAddressLineIndex(); i++)
		{
			addressFragments.append(address.getAddressLine(i));
			if (i < address.getMaxAddressLineIndex())
			{
				addressFragments.append("\n");
			}
		}
		return addressFragments.toString();
	}

	@Override
	public void render(LocationAddView locationAddView)
	{
		// Called from the LocationAddPresenterImpl constructor, which passes itself.
		this.locationAddView = locationAddView;
	}

	@Override
	public void onViewCreated(final View view, @Nullable final Bundle savedInstanceState)
	{
		super.onViewCreated(view, savedInstanceState);
		// With an empty ServerConfig.serverHost, no binding, map or location setup happens.
		if (ServerConfig.serverHost.isEmpty())
		{
			return;
		}
		getBinding().setViewModel(this);
		// The dialog does not block the setup below. Confirm opens the system location settings.
		// Cancel posts a keyboard-hide event and finishes the activity with RESULT_CANCELED.
		if (!isGpsEnabled())
		{
			AlertDialog.Builder confirmDialogBuilder = new AlertDialog.Builder(getContext());
			confirmDialogBuilder.setTitle(getResources().getString(R.string.home_registration_location_permission_title));
			confirmDialogBuilder.setMessage(getResources().getString(R.string.home_registration_location_permission_contents));
			confirmDialogBuilder.setPositiveButton(getResources().getString(R.string.confirm),
					new DialogInterface.OnClickListener()
					{
						public void onClick(DialogInterface dialog,
								int which)
						{
							Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
							intent.addCategory(Intent.CATEGORY_DEFAULT);
							startActivity(intent);
						}
					});
			confirmDialogBuilder.setNegativeButton(getResources().getString(R.string.cancel),
					new DialogInterface.OnClickListener()
					{
						public void onClick(DialogInterface dialog,
								int which)
						{
							EventBus.getDefault()
									.post(new RoomClickEvent(RoomClickEvent.EventType.ROOM_KEYBOARD_HIDE));
							Intent intent = new Intent();
							getActivity().setResult(Activity.RESULT_CANCELED, intent);
							getActivity().finish();

						}
					});
			AlertDialog confirmAlertDialog = confirmDialogBuilder.create();
			confirmAlertDialog.show();

		}
		// The MapView must get onCreate with the saved state before getMapAsync, and the lifecycle
		// methods below forward the rest.
		mapView = getBinding().mMap;
		if (mapView != null)
		{
			mapView.onCreate(savedInstanceState);
		}
		mapView.getMapAsync(this);

		initViews(view, savedInstanceState);
	}

	@Override
	public void onLowMemory()
	{
		super.onLowMemory();
		if (mapView != null)
		{
			mapView.onLowMemory();
		}
	}


	@Override
	public void onResume()
	{
		super.onResume();
		if (mapView != null)
		{
			mapView.onResume();
		}

		// Registers updates again here because onStop removes them, while no location is chosen yet.
		if (hasPermission && selectedLatLng == null)
		{
			Log.d(TAG, "onResume : requestLocationUpdates");
			fusedLocationClient.requestLocationUpdates(locationRequest, locationCallback, null);

			if (googleMap != null)
			{
				googleMap.setMyLocationEnabled(false);
			}
		}
	}


	@Override
	public void onPause()
	{
		super.onPause();
		if (mapView != null)
		{
			mapView.onPause();
		}
	}

	@Override
	public void onStart()
	{
		super.onStart();

		if (mapView != null)
		{
			mapView.onStart();
		}
		Log.d(TAG, "onStart ");
	}

	@Override
	public void onStop()
	{
		super.onStop();

		if (mapView != null)
		{
			mapView.onStop();
		}
		// Updates stop whenever the fragment stops, and onResume registers them again only while
		// nothing is selected.
		if (fusedLocationClient != null)
		{
			Log.d(TAG, "onStop : removeLocationUpdates");
			fusedLocationClient.removeLocationUpdates(locationCallback);
		}
	}

	@Override
	public void onDestroy()
	{
		super.onDestroy();
		if (mapView != null)
		{
			mapView.onDestroy();
		}

	}

	@Override
	public void onRequestPermissionsResult(int requestCode,
			String[] permissions, int[] grantResults)
	{
		// Cleared first, so an answer with any other request code leaves permission off.
		hasPermission = false;

		if (requestCode == 1)
		{

			// Both must be granted: index 0 is coarse and index 1 is fine, as ordered in
			// checkLocationPermission.
			if (grantResults.length > 0
					&& grantResults[0] == PackageManager.PERMISSION_GRANTED
					&& grantResults[1] == PackageManager.PERMISSION_GRANTED)
			{
				hasPermission = true;
			}
		}

		// Refreshes the map settings, and if permission is still missing this asks for it again.
		updateMapSettings();
	}

	@Override
	public void onDestroyView()
	{
		super.onDestroyView();

		if (fusedLocationClient != null)
		{
			Log.d(TAG, "onDestroyView : removeLocationUpdates");
			fusedLocationClient.removeLocationUpdates(locationCallback);
		}
	}
}
