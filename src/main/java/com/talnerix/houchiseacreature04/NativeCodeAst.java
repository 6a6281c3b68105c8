/*
 * Static bridge that lets callers on any thread drive ad views and dialogs owned by the activity
 * returned by houchiseacreature04.getActivity(). Most entry points post their work through
 * runOnUiThread, so view changes run on the UI thread in the order the calls were made. The icon
 * strip is the only state kept here. initAstJni builds it once and stores its loader, and
 * showAstJni and hideAstJni toggle it, doing nothing until that loader exists. Most other methods
 * forward to one activity method.
 */
package com.talnerix.houchiseacreature04;

import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import jp.maru.mrd.IconCell;
import jp.maru.mrd.IconLoader;

/**
 * ネイティブコードメインクラス
 *
 */
public class NativeCodeAst {

	// Common
	private static final int AST_ICON_COUNT = 2;

	// Ad Medial code
	private static final String _MEDIA_CODE = "ast00428voizmf8du3he";

	/**
	 * Set only at the end of initAstJni_main, after the strip is attached, so a non-null value
	 * doubles as the initialized flag. Both static fields are read and written only inside
	 * UI-thread runnables.
	 */
	private static IconLoader<Integer> _iconLoader;

	private static RelativeLayout _adMain;

	/**
	 * private constructor.
	 * 
	 */
	private NativeCodeAst() {
		super();
	}

	public static void initAstJni() {

		Log.d("AST_DEBUG", "*** initAstJni Let's GO!!!");

		final houchiseacreature04 activity = houchiseacreature04
				.getActivity();
		activity.runOnUiThread(new Runnable() {
	        public void run() {
	    		// The null test runs inside the posted task, not before posting, so two queued
	    		// init calls run one after the other and the second finds the loader set and adds
	    		// no second strip.
	    		if (_iconLoader == null) {
	    			initAstJni_main(activity);
	    		}
	        }
	    });
	}

	public static void showAstJni() {

		Log.d("AST_DEBUG", "*** showAstJni Let's GO!!!");

		final houchiseacreature04 activity = houchiseacreature04
				.getActivity();
		activity.runOnUiThread(new Runnable() {
	        public void run() {
	    		// Tasks run in posting order, so a show posted right after initAstJni finds the
	    		// loader set; one posted before any init only logs and returns.
	    		if (_iconLoader == null) {
	    			Log.d("AST_DEBUG", "*** NativeCodeAst is not initialized!");
	    			return;
	    		}
	    		Log.d("AST_DEBUG", "*** JAVA *** showAstJni GO!!GO!!");
	    		
	    		// Visibility and loading switch together here and in hideAstJni, keeping
	    		// startLoading and stopLoading paired with the strip being shown or gone.
	    		_adMain.setVisibility(View.VISIBLE);
	    		_iconLoader.startLoading();
	        }
	    });
	}

	public static void hideAstJni() {

		Log.d("AST_DEBUG", "*** hideAstJni Let's GO!!!");

		final houchiseacreature04 activity = houchiseacreature04
				.getActivity();
		activity.runOnUiThread(new Runnable() {
	        public void run() {
	    		if (_iconLoader == null) {
	    			Log.d("AST_DEBUG", "*** JAVA *** NativeCodeAst is not initialized!");
	    			return;
	    		}
	    		Log.d("AST_DEBUG", "*** JAVA *** hideAstJni GO!!GO!!");

	    		// GONE, not INVISIBLE, so the hidden strip takes no layout space.
	    		_adMain.setVisibility(View.GONE);
	    		_iconLoader.stopLoading();
	        }
	    });
	}

	/**
	 * Builds a row of AST_ICON_COUNT icon cells sized from the screen, registers each cell with
	 * one shared IconLoader and attaches the row to the activity's content. Must run on the UI
	 * thread after the content view is set.
	 */
	private static void initAstJni_main(houchiseacreature04 activity) {

		_adMain = new RelativeLayout(activity);

		// オフセット設定
		LinearLayout iconAdView = new LinearLayout(activity);
		DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
		// Sizes are fractions of screen pixels, truncated by the int casts. On a 1080x1920 screen:
		// icon height 259, left margin 710, top 0, right 25 (10% of 259), bottom 1708.
		int AST_ICON_SIZE = (int) (metrics.widthPixels * 0.24);
		int H_OFFSET = (int) (metrics.widthPixels * 0.658);
		int V_OFFSET = (int) (metrics.widthPixels * 0.000);
		int R_OFFSET = (int) (AST_ICON_SIZE * 0.1);
		int B_OFFSET = (int) (metrics.heightPixels * 0.890);

		RelativeLayout.LayoutParams RelalayoutParams = new RelativeLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT, AST_ICON_SIZE);
		// With MATCH_PARENT width and these margins, the row gets the width left after the side
		// margins, 1080 - 710 - 25 = 345 px in the example, pinned to the parent's top right.
		RelalayoutParams.setMargins(H_OFFSET, V_OFFSET, R_OFFSET, B_OFFSET);
		RelalayoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
		RelalayoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
		iconAdView.setLayoutParams(RelalayoutParams);
		iconAdView.setGravity(Gravity.CENTER_HORIZONTAL);

		IconLoader<Integer> iconLoader = new IconLoader<Integer>(_MEDIA_CODE,
				activity);
		iconLoader.setRefreshInterval(15);

		for (int i = 0; i < AST_ICON_COUNT; i++) {
			// Each slot wrapper has width 1 and weight 1.0, so the wrappers split the row's width
			// equally, about 172 px each in the example.
			LinearLayout iconAdSubView = new LinearLayout(activity);

			// アイコンサイズ
			LinearLayout.LayoutParams layoutSubParams = new LinearLayout.LayoutParams(
					1, AST_ICON_SIZE,
					1.0f);
			// A top margin of 13.4% of the icon size, 34 px for a 259 px icon.
			int iconMargin_h = (int) (AST_ICON_SIZE * 0.134);
			layoutSubParams.setMargins(0, iconMargin_h, 0, 0);
			iconAdSubView.setLayoutParams(layoutSubParams);

			View view = activity.getLayoutInflater().inflate(
					R.layout.icon, null);
			// If the inflated layout is not an IconCell, the wrapper stays empty but is still
			// added, so the row keeps its slot count.
			if (view instanceof IconCell) {
				((IconCell) view).addToIconLoader(iconLoader);
				((IconCell) view).setShouldDrawTitle(false);
				iconAdSubView.addView(view);
			}
			
			iconAdView.addView(iconAdSubView);
		}

		_adMain.addView(iconAdView);
		
		// ROOT VIEW に登録。
		ViewGroup rootView = (ViewGroup)activity.findViewById(android.R.id.content);
		// Takes the first child of android.R.id.content, the root of the layout given to
		// setContentView; it must exist and be a ViewGroup, or the cast or addView fails.
		ViewGroup addContent = (ViewGroup)rootView.getChildAt(0);
		addContent.addView(_adMain);
		// Added hidden, so nothing shows until showAstJni runs.
		_adMain.setVisibility(View.GONE);

		// Assigned last, so the loader is published only once the strip is fully built and
		// attached.
		_iconLoader = iconLoader;

	}
	
	/**
	 * Forwards to a single activity method inside a UI-thread task, so that method may touch views
	 * whatever thread called this.
	 */
	public static void showWallAstJni() {
		
		final houchiseacreature04 activity = houchiseacreature04.getActivity();
		activity.runOnUiThread(new Runnable() {
			public void run() {
				// 1.AstroWallの呼び出し
				activity.openWallAd();
			}
		});
	}

	public static void showWallAmoAdJni() {
		
		final houchiseacreature04 activity = houchiseacreature04.getActivity();
		
		// Logging happens on the calling thread, while the activity call waits for the UI thread.
		Log.d("AST_DEBUG", "*** JAVA::showWallAmoAdJni ");
		activity.runOnUiThread(new Runnable() {
	        public void run() {
	          	//広告枠の呼び出し
	    		activity.dspAMoAdSdkWall();
	         }
		});
	}
	
	public static void showPopAmoAdJni() {
		
		final houchiseacreature04 activity = houchiseacreature04.getActivity();
		
		Log.d("AST_DEBUG", "*** JAVA::showPopAmoAdJni ");
		activity.runOnUiThread(new Runnable() {
	        public void run() {
	          	//広告枠の呼び出し
	    		activity.dspPopAMoAdSdkWall();
	         }
		});
	}
	
	public static void showWallGameFeatJni() {
		
		final houchiseacreature04 activity = houchiseacreature04.getActivity();
		
		Log.d("AST_DEBUG", "*** JAVA::showWallGameFeatJni ");
		activity.runOnUiThread(new Runnable() {
	        public void run() {
				// gfAppController.show runs first with the activity, then dspGameFeatWall, both in
				// one UI-thread task.
				activity.gfAppController.show(activity);
				activity.dspGameFeatWall();
	         }
		});
	}
	
	public static void showInstAdfuriJni() {
		
		final houchiseacreature04 activity = houchiseacreature04.getActivity();

		Log.d("AST_DEBUG", "*** JAVA::showInstAdfuriJni ");
		activity.runOnUiThread(new Runnable() {
	        public void run() {
				activity.disp_adfuri_pop();
	         }
		});
	}
	
	public static void showInstAdmobJni() {
		
		final houchiseacreature04 activity = houchiseacreature04.getActivity();

		Log.d("AST_DEBUG", "*** JAVA::showInstAdmobJni ");
		activity.runOnUiThread(new Runnable() {
	        public void run() {
				activity.disp_admob_pop();
	         }
		});
	}
	
	public static void showInstAdfuriEXITJni() {
		
		final houchiseacreature04 activity = houchiseacreature04.getActivity();

		Log.d("AST_DEBUG", "*** JAVA::showInstAdfuriEXITJni ");
		activity.runOnUiThread(new Runnable() {
	        public void run() {
				activity.disp_adfuri_popEXIT();
	         }
		});
	}
	
	public static void showWallAdfuriJni() {

		Log.d("AST_DEBUG", "*** JAVA::showWallAdfuriJni ");
	}
	
	public static void showInstAIDJni() {

		final houchiseacreature04 activity = houchiseacreature04.getActivity();

		Log.d("AST_DEBUG", "*** JAVA::showInstAIDJni ");
		activity.runOnUiThread(new Runnable() {
	        public void run() {
				activity.dspAidAd();
	         }
		});
	}
	
	public static void showChatJni() {

		final houchiseacreature04 activity = houchiseacreature04.getActivity();

		Log.d("AST_DEBUG", "*** JAVA::showChatJni ");
		activity.runOnUiThread(new Runnable() {
	        public void run() {
	        }
		});
	}

	public static void hideAdfuri_topJni() {
		
		Log.d("AST_DEBUG", "*** JAVA::hideAdfuri_topJni ");
		final houchiseacreature04 activity = houchiseacreature04.getActivity();

		activity.runOnUiThread(new Runnable() {
	        public void run() {
	        }
		});

	}
	
	public static void dispAdfuri_topJni() {
		
		Log.d("AST_DEBUG", "*** JAVA::dispAdfuri_topJni ");

		final houchiseacreature04 activity = houchiseacreature04.getActivity();

		activity.runOnUiThread(new Runnable() {
	        public void run() {
	        }
		});

	}

	public static void hideAdfuri_btmJni() {
		
		Log.d("AST_DEBUG", "*** JAVA::hideAdfuri_btmJni ");
		final houchiseacreature04 activity = houchiseacreature04.getActivity();

		activity.runOnUiThread(new Runnable() {
	        public void run() {
				activity.hide_adfuri_btm();
	        }
		});

	}
	
	public static void dispAdfuri_btmJni() {
		
		Log.d("AST_DEBUG", "*** JAVA::dispAdfuri_btmJni ");

		final houchiseacreature04 activity = houchiseacreature04.getActivity();

		activity.runOnUiThread(new Runnable() {
	        public void run() {
				activity.dsp_adfuri_btm();
	        }
		});

	}

	public static void hideAdmob_btmJni() {
		
		Log.d("AST_DEBUG", "*** JAVA::hideAdmob_btmJni ");
		final houchiseacreature04 activity = houchiseacreature04.getActivity();

		activity.runOnUiThread(new Runnable() {
	        public void run() {
				activity.hide_admob_btm();
	        }
		});

	}
	
	public static void dispAdmob_btmJni() {
		
		Log.d("AST_DEBUG", "*** JAVA::dispAdmob_btmJni ");
		final houchiseacreature04 activity = houchiseacreature04.getActivity();

		activity.runOnUiThread(new Runnable() {
	        public void run() {
				activity.dsp_admob_btm();
	        }
		});

	}
	
    public static void showExitAIDJni() {

    	Log.d("AST_DEBUG", "*** JAVA::showExitAIDJni ");
    	
        final houchiseacreature04 activity = houchiseacreature04.getActivity();

        activity.runOnUiThread(new Runnable() {
            public void run() {
            	activity.dspAidAdEXIT();
            }
        });
    }
    
    public static void showDirectTapNormalJni() {        
    	Log.d("AST_DEBUG", "*** JAVA::showDirectTapNormalJni ");
        final houchiseacreature04 activity = houchiseacreature04.getActivity();
        activity.runOnUiThread(new Runnable() {
        	public void run() {
        		activity.dspDirectTapNormalAd();
        	}
        });
    }
    
    public static void showDirectTapFinishJni() {        
    	Log.d("AST_DEBUG", "*** JAVA::showDirectTapFinishJni ");
        final houchiseacreature04 activity = houchiseacreature04.getActivity();
        activity.runOnUiThread(new Runnable() {
        	public void run() {
        		activity.dspDirectFinishAd();
        	}
        });
    }
    
    public static void ForceInitAndroidJni() {        
    	Log.d("AST_DEBUG", "*** JAVA::ForceInitAndroidJni ");
        final houchiseacreature04 activity = houchiseacreature04.getActivity();
        activity.runOnUiThread(new Runnable() {
        	public void run() {
        		activity.ForceInitAndroidGo();
        	}
        });
    }
    
    /**
     * The six strings are final so the anonymous Runnable can capture them; they reach
     * Android_ALERT_SEND_IF_NO_TH unchanged on the UI thread.
     */
    public static void Android_ALERT_SEND_IFJni(final String TAG,
			final String TITLE,
			final String MSG,
			final String B1,
			final String B2,
			final String B3) {
    	Log.d("AST_DEBUG", "*** JAVA::Android_ALERT_SEND_IFJni ");
    	
        final houchiseacreature04 activity = houchiseacreature04.getActivity();
        activity.runOnUiThread(new Runnable() {
        	public void run() {
        		activity.Android_ALERT_SEND_IF_NO_TH(TAG, TITLE, MSG, B1, B2, B3);
        	}
        });
	}
    
    
}
