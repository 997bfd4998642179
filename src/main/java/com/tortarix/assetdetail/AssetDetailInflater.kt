/*
 * Adapts the generated AssetDetailBinding.inflate into a plain function value that turns a
 * LayoutInflater into the binding.
 */
package com.tortarix.assetdetail

import android.view.LayoutInflater

import com.tortarix.assetdetail.databinding.AssetDetailBinding

internal object AssetDetailInflater : (LayoutInflater) -> AssetDetailBinding {
  override fun invoke(it: LayoutInflater) = AssetDetailBinding.inflate(it)
}
