package com.tortarix.linking.ui.link

import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.text.InputFilter
import android.text.InputType
import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.core.widget.doAfterTextChanged
import androidx.recyclerview.widget.GridLayoutManager
import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.tortarix.basis.ui.radiobutton.ToolkitRadioButton
import com.tortarix.linking.databinding.LinkingImageSelectFormFieldBinding
import com.tortarix.linking.databinding.LinkingImageTextFormFieldBinding
import com.tortarix.linking.databinding.LinkingRadioFormFieldBinding
import com.tortarix.linking.databinding.LinkingTextFormFieldBinding
import com.tortarix.model.Answer
import com.tortarix.model.Image
import com.tortarix.model.ImageType
import com.tortarix.model.Question
import com.tortarix.picture.RequestBuilderWrapper
import com.tortarix.ui.toolkit.image.MulticolorDrawable

/**
 * Removed from a data-URI image value by length; the prefix text itself is never compared.
 */
const val DATA_64_PREFIX = "data:image/png;base64,"

/**
 * Builds the field for a text or password question. With useLabel the question's text stands
 * above the field, otherwise it is the field's hint. Each edit hands the whole text to the answer
 * listener, and viewId goes on the text field so that each question's field has its own id.
 */
fun createTextFormFieldView(
  viewId: Int,
  parent: ViewGroup,
  maxLength: Int?,
  viewModel: TrackAccountAuthTextFormFieldViewModel,
): View {
  val binding = LinkingTextFormFieldBinding.inflate(LayoutInflater.from(parent.context), parent, false)
  val question = viewModel.question
  setUpLabelAndTextField(binding.label, binding.textField, question, viewModel.useLabel, viewId)
  if (viewModel.isPassword) {
    binding.textField.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
  }
  maxLength?.let { binding.textField.filters = arrayOf(InputFilter.LengthFilter(it)) }
  binding.textField.doAfterTextChanged { viewModel.answerListener(question, it.toString()) }
  return binding.root
}

/**
 * Builds one radio button per potential answer. None starts checked, and a tap hands that
 * answer's value to answerListener.
 */
fun createRadioFormFieldView(
  parent: ViewGroup,
  question: Question,
  answerListener: (Question, String) -> Unit,
): View {
  val binding = LinkingRadioFormFieldBinding.inflate(LayoutInflater.from(parent.context), parent, false)
  binding.label.text = question.label ?: question.text
  binding.potentialAnswersContainer.addItems(question.potentialAnswers, selectedItemIndex = null) { answer ->
    ToolkitRadioButton.ToolkitRadioButtonModel(answer.text, answer.subText) { answerListener(question, answer.answer) }
  }
  return binding.root
}

/**
 * Builds a text field under the question's image. A URL image that Glide cannot load goes to
 * unableToLoadImageFromUrlListener; a base64 image that cannot be decoded, or an image of an
 * unknown type, goes to unableToLoadImageListener.
 */
internal fun createMfaImageFormFieldView(
  glide: RequestManager,
  glideWrapper: RequestBuilderWrapper,
  viewId: Int,
  parent: ViewGroup,
  viewModel: TrackAccountAuthMfaImageFieldViewModel,
): View {
  val binding = LinkingImageTextFormFieldBinding.inflate(LayoutInflater.from(parent.context), parent, false)
  val question = viewModel.question
  setUpLabelAndTextField(binding.label, binding.textField, question, viewModel.useLabel, viewId)
  binding.textField.doAfterTextChanged { viewModel.answerListener(question, it.toString()) }
  question.image?.let { image ->
    when (image.imageType) {
      ImageType.DATA_BASE_64 -> try {
        val imageBytes = Base64.decode(image.value.substring(DATA_64_PREFIX.length), Base64.DEFAULT)
        val bitmap = BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.size)
        binding.mfaImage.imageDrawable = MulticolorDrawable(BitmapDrawable(parent.context.resources, bitmap))
      } catch (exception: IllegalArgumentException) {
        viewModel.unableToLoadImageListener(image)
      }
      ImageType.URL -> glideWrapper.into(
        glide.load(image.value).listener(object : RequestListener<Drawable> {
          override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean): Boolean {
            viewModel.unableToLoadImageFromUrlListener(image)
            return false
          }

          override fun onResourceReady(resource: Drawable, model: Any, target: Target<Drawable>?, dataSource: DataSource, isFirstResource: Boolean): Boolean =
            false
        }),
        binding.mfaImage.glideTarget,
      )
      ImageType.ENUM_DEFAULT_VALUE -> viewModel.unableToLoadImageListener(image)
    }
  }
  return binding.root
}

/**
 * Builds a grid of the answers' images. Answers whose image type is unknown are left out, since
 * the adapter cannot show them. A tap hands the chosen answer's value to imageSelectListener.
 */
internal fun createMfaImageSelectFormFieldView(
  glide: RequestManager,
  glideWrapper: RequestBuilderWrapper,
  parent: ViewGroup,
  viewModel: TrackAccountAuthMfaImageSelectFieldViewModel,
): View {
  val binding = LinkingImageSelectFormFieldBinding.inflate(LayoutInflater.from(parent.context), parent, false)
  val question = viewModel.question
  binding.label.text = question.label ?: question.text
  binding.recyclerView.layoutManager = GridLayoutManager(parent.context, IMAGE_SELECT_COLUMNS)
  binding.recyclerView.adapter = TrackAccountAuthMFAImageSelectViewAdapter(
    glide,
    glideWrapper,
    question.potentialAnswers.filter { it.image?.imageType != ImageType.ENUM_DEFAULT_VALUE },
    object : OnImageAnswerSelectCallback {
      override fun imageSelected(answer: Answer) = viewModel.imageSelectListener(question, answer.answer)

      override fun imageNotLoaded(questionImage: Image) = viewModel.imageNotLoadedListener(questionImage)

      override fun imageNotValid(questionImage: Image) = viewModel.unableToLoadImageListener(questionImage)
    },
  )
  return binding.root
}

private const val IMAGE_SELECT_COLUMNS = 2

private fun setUpLabelAndTextField(
  label: TextView,
  textField: EditText,
  question: Question,
  useLabel: Boolean,
  viewId: Int,
) {
  val questionText = question.label ?: question.text
  label.text = questionText
  label.visibility = if (useLabel) View.VISIBLE else View.GONE
  textField.hint = question.placeholder ?: if (useLabel) null else questionText
  textField.id = viewId
}
