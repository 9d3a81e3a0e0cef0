package com.Raltevo.keyboard.Dictionary.DirectChatTranslator.ads;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageView;

import com.Raltevo.keyboard.Dictionary.DirectChatTranslator.Common;
import com.Raltevo.keyboard.Dictionary.DirectChatTranslator.R;
import com.bumptech.glide.Glide;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

/**
 * An image view that pulses forever and acts as a corner ad fed from the Firebase node "hidden
 * camera/corner_ad". While the view is attached, each change to that node re-runs onDataChange.
 * When both link and icon exist and the link's app is not installed, onDataChange sets isAd and
 * loads the ic_adss drawable. A tap then opens the link; otherwise a tap only shows a toast. init
 * creates the listener but does not register it, which leaves registration to the attach and
 * detach callbacks.
 */
public class CornerAdImage extends AppCompatImageView {
    Context context;
    private View.OnClickListener clickListener;
    /**
     * Stays false until a snapshot with both children arrives, so taps before any data show the
     * toast.
     */
    private boolean isAd = false;
    private String cornerLink, cornerIcon, link;
    private DatabaseReference cornerAdRef;
    private ValueEventListener cornerAdListener;

    public CornerAdImage(Context context) {
        super(context);
        init(context, null);
    }

    public CornerAdImage(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public CornerAdImage(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    @Override
    public void setOnClickListener(View.OnClickListener l) {
        super.setOnClickListener(l);
    }

    public void init(final Context mContext, AttributeSet attrs) {
        this.context = mContext;
        // The listener is registered while the view is attached, so every change to corner_ad
        // re-runs the install check. Without both the link and icon children no ad is shown.
        cornerAdRef = FirebaseDatabase.getInstance().getReference("hidden camera").child("corner_ad");
        cornerAdListener = new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                if (snapshot.child("link").getValue() == null || snapshot.child("icon").getValue() == null) {
                    isAd = false;
                    return;
                }
                cornerLink = snapshot.child("link").getValue().toString();
                cornerIcon = snapshot.child("icon").getValue().toString();
                // The ad is offered only when the package name Common.getPackageName gives for the
                // link is not installed. Otherwise isAd is cleared, so a later change to the node
                // or an install can withdraw the ad.
                if (!Common.appInstalledOrNot(Common.getPackageName(cornerLink), mContext)) {
                    link = cornerLink;
                    isAd = true;
                    // Loads the bundled ic_adss drawable into this view through the application
                    // context rather than the view's context.
                    Glide.with(mContext.getApplicationContext())
                            .load(R.drawable.ic_adss)
                            .into(CornerAdImage.this);
                } else {
                    isAd = false;
                }
            }

            @Override
            public void onCancelled(DatabaseError error) {

            }
        };

        setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isAd) {
                    // Uses the link saved when isAd was set, so a tap opens the target from the
                    // latest snapshot that qualified.
                    mContext.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
                } else {
                    Toast.makeText(mContext, "Comming soon!", Toast.LENGTH_SHORT).show();
                }
            }
        });

        // Each animation's end starts the other, so zoom in and zoom out alternate with no stop.
        // The listeners are attached right after the first start; the animation only advances on
        // later frames.
        Animation zoomIn = AnimationUtils.loadAnimation(context, R.anim.zoom_in);
        Animation zoomOut = AnimationUtils.loadAnimation(context, R.anim.zoom_out);
        startAnimation(zoomIn);

        zoomIn.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                startAnimation(zoomOut);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

        zoomOut.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                startAnimation(zoomIn);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Pairs with the removal on detach, so the listener is registered once per attach and
        // stops sending callbacks to a detached view.
        cornerAdRef.addValueEventListener(cornerAdListener);
    }

    @Override
    protected void onDetachedFromWindow() {
        cornerAdRef.removeEventListener(cornerAdListener);
        super.onDetachedFromWindow();
    }
}
