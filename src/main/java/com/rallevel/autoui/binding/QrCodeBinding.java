/*
 * Wraps a CircleFrameLayout-rooted layout and exposes its image view as qrCodeImage. inflate
 * inflates the layout and hands the root to bind. bind requires three children (the image, a
 * message text and a title text) and throws as soon as one is absent.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.rallevel.autoui.common.view.CircleFrameLayout;
import com.rallevel.autoui.ui.dnview.view.DnSkinImageView;
import com.rallevel.autoui.ui.dnview.view.DnSkinTextView;

import me.jessyan.autosize.R;

import androidx.viewbinding.ViewBinding;

public final class QrCodeBinding implements ViewBinding{
	private final CircleFrameLayout rootView;
	
	public final DnSkinImageView qrCodeImage;
	
	private QrCodeBinding(CircleFrameLayout rootView,
						  DnSkinImageView qrCodeImage,
						  DnSkinTextView message,
						  DnSkinTextView title){
		this.rootView = rootView;
		this.qrCodeImage = qrCodeImage;
	}
	
	@Override
	public CircleFrameLayout getRoot(){
		return rootView;
	}
	
	public static QrCodeBinding inflate(LayoutInflater inflater){
		return QrCodeBinding.inflate(inflater, null, false);
	}
	
	public static QrCodeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent){
		// The parent supplies layout params only. With attachToParent true and parent null,
		// addView throws NullPointerException.
		View root = inflater.inflate(2131493062, parent, false);
		if(attachToParent){
			parent.addView(root);
		}
		return QrCodeBinding.bind(root);
	}
	
	public static QrCodeBinding bind(View rootView){
		// Each check throws right away with its own binding name, so a missing image reports
		// "ivQcode" and the later lookups never run.
		DnSkinImageView qrCodeImage = rootView.findViewById(2131296982);
		if(qrCodeImage == null){
			throw new NullPointerException("Missing required view with ID: ".concat("ivQcode"));
		}
		
		DnSkinTextView message = rootView.findViewById(R.id.message);
		if(message == null){
			throw new NullPointerException("Missing required view with ID: ".concat("message"));
		}
		
		DnSkinTextView title = rootView.findViewById(com.xlsyn.light.R.id.title);
		if(title == null){
			throw new NullPointerException("Missing required view with ID: ".concat("title"));
		}
		
		// A root that is not a CircleFrameLayout throws ClassCastException here.
		return new QrCodeBinding((CircleFrameLayout) rootView, qrCodeImage, message, title);
	}
}
