/*
 * A bottom sheet that lets the user switch among the test, gray and release server environments.
 * onCreate inflates the layout, and bindEnvOptions then labels each option, wires the clicks and
 * highlights the environment DeviceIdentity reports as current. Choosing an option stores it with
 * DeviceIdentity.setEnv, runs the optional callback and dismisses the sheet, while the close
 * button only dismisses.
 */
package app.ui.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.View
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.welmerel.cartoon.R
import device.DeviceIdentity
import app.layout.EnvSwitchBinding
import app.util2.ResourceUtils

class EnvSwitchSheet(
    context: Context,
) : BottomSheetDialog(context) {

    private var callback: (() -> Unit)? = null
    /**
     * This is set in onCreate, so bindEnvOptions must run only after inflation.
     */
    private lateinit var binding: EnvSwitchBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = EnvSwitchBinding.inflate(layoutInflater)
        setContentView(binding.root)
        bindEnvOptions()
    }

    /**
     * Lint is suppressed because each label joins a localized string with a literal suffix.
     */
    @SuppressLint("SetTextI18n")
    private fun bindEnvOptions() {
        binding.testText.text = ResourceUtils.getString(R.string.sse_test_service) + " http://staging.example/"
        binding.grayText.text = ResourceUtils.getString(R.string.sse_gray_service) + " https://canary.mirror.example/"
        binding.releaseText.text = ResourceUtils.getString(R.string.sse_release_service) + " https://mirror.example/"

        binding.testText.setOnClickListener { onTestEnvClicked(it) }
        binding.grayText.setOnClickListener { onGrayEnvClicked(it) }
        binding.releaseText.setOnClickListener { onReleaseEnvClicked(it) }
        binding.closeButton.setOnClickListener { onCloseClicked(it) }

        // Only the active option is recoloured with c_3880f8 and the others keep their layout
        // colour; any other EnvType leaves all three unchanged.
        when (DeviceIdentity.currentEnv()) {
            DeviceIdentity.EnvType.TEST -> binding.testText.setTextColor(ResourceUtils.getColor(R.color.c_3880f8))

            DeviceIdentity.EnvType.GRAY -> binding.grayText.setTextColor(ResourceUtils.getColor(R.color.c_3880f8))

            DeviceIdentity.EnvType.RELEASE -> binding.releaseText.setTextColor(ResourceUtils.getColor(R.color.c_3880f8))

            else -> Unit
        }
    }

    fun setOnEnvChangedListener(callback: () -> Unit) {
        this.callback = callback
    }

    private fun onTestEnvClicked(v: View) {
        // setEnv runs before the callback, so a listener that reads DeviceIdentity already sees
        // the new environment.
        DeviceIdentity.setEnv(DeviceIdentity.EnvType.TEST)
        callback?.invoke()
        dismiss()
    }

    private fun onGrayEnvClicked(v: View) {
        DeviceIdentity.setEnv(DeviceIdentity.EnvType.GRAY)
        callback?.invoke()
        dismiss()
    }

    private fun onReleaseEnvClicked(v: View) {
        DeviceIdentity.setEnv(DeviceIdentity.EnvType.RELEASE)
        callback?.invoke()
        dismiss()
    }

    private fun onCloseClicked(v: View) {
        dismiss()
    }
}
