/*
 * Compound keypad view that inflates view_keypad into itself and registers itself as click
 * listener for every key. Each click becomes a single onKeyClick call on the one registered
 * listener. Digit keys report NUMBER with their value, while the all-clear, back-space, dong and
 * ho keys report their type with no number. setKeyPadStyle switches which of the two keypad
 * sub-layouts is visible.
 */
package com.ht.connected.home.mobile.common.ui.view.custom

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.LinearLayout
import com.ht.connected.home.mobile.R

class KeyPadView : FrameLayout, View.OnClickListener {

    enum class KeyPadStyle {
        BASIC_NUMBER, SIP_NUMBER
    }

    enum class KeyClickType {
        NUMBER, ALL_CLEAR, BACK_SPACE, DONG, HO
    }

    /**
     * Written only by setKeyPadStyle; until that is called, sub-layout visibility is whatever the
     * inflated layout declares.
     */
    private var keyPadStyle = KeyPadStyle.BASIC_NUMBER // 제공될 키패드 유형

    private var keyClickListener : OnKeyClickListener? = null

    interface OnKeyClickListener {
        /**
         * number is non-null only for NUMBER clicks.
         */
        fun onKeyClick(keyClickType : KeyClickType ,number : Int? = null)
    }


    /**
     * Only attribute-taking constructors exist, and both end in inflateKeyPad, so the key views
     * exist as soon as construction returns.
     */
    constructor(context: Context, attrs: AttributeSet?) : this(context,attrs,0)
    constructor(context: Context, attrs: AttributeSet?, defStyle : Int) : super(context,attrs, defStyle) {
        inflateKeyPad()
    }

    private fun inflateKeyPad() {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // Inflating with attachToRoot false and then adding the view makes the keypad a child of
        // this FrameLayout. The lookups below run after it so findViewById can find the inflated
        // keys, and the layout must contain every id used here.
        addView(inflater.inflate(R.layout.view_keypad, this, false))

        findViewById<Button>(R.id.btn_number_1).setOnClickListener(this)
        findViewById<Button>(R.id.btn_number_2).setOnClickListener(this)
        findViewById<Button>(R.id.btn_number_3).setOnClickListener(this)
        findViewById<Button>(R.id.btn_number_4).setOnClickListener(this)
        findViewById<Button>(R.id.btn_number_5).setOnClickListener(this)
        findViewById<Button>(R.id.btn_number_6).setOnClickListener(this)
        findViewById<Button>(R.id.btn_number_7).setOnClickListener(this)
        findViewById<Button>(R.id.btn_number_8).setOnClickListener(this)
        findViewById<Button>(R.id.btn_number_9).setOnClickListener(this)
        findViewById<Button>(R.id.btn_number_0).setOnClickListener(this)
        // Two different buttons both mean zero; onClick maps each of them to 0.
        findViewById<Button>(R.id.btn_number_zero).setOnClickListener(this)

        findViewById<LinearLayout>(R.id.ll_all_clear).setOnClickListener(this)
        findViewById<ImageButton>(R.id.btn_back_space).setOnClickListener(this)

        findViewById<Button>(R.id.btn_dong).setOnClickListener(this)
        findViewById<Button>(R.id.btn_ho).setOnClickListener(this)

    }

    override fun onClick(view: View?) {

        // Digits are resolved first and return early, so a digit click never also goes through the
        // type lookup; for example, btn_number_7 gives onKeyClick(NUMBER, 7).
        var number : Int? = when(view?.id) {
            R.id.btn_number_1 -> 1
            R.id.btn_number_2 -> 2
            R.id.btn_number_3 -> 3
            R.id.btn_number_4 -> 4
            R.id.btn_number_5 -> 5
            R.id.btn_number_6 -> 6
            R.id.btn_number_7 -> 7
            R.id.btn_number_8 -> 8
            R.id.btn_number_9 -> 9
            R.id.btn_number_0, R.id.btn_number_zero -> 0
            else -> null
        }

        if (number != null) {
            keyClickListener?.onKeyClick(KeyClickType.NUMBER, number)
            return
        }

        var keyClickType : KeyClickType? = when(view?.id) {
            R.id.ll_all_clear -> KeyClickType.ALL_CLEAR
            R.id.btn_back_space -> KeyClickType.BACK_SPACE
            R.id.btn_dong -> KeyClickType.DONG
            R.id.btn_ho -> KeyClickType.HO
            else -> null
        }

        // Ids not listed above, and any click made while no listener is set, produce no event.
        if (keyClickType != null) {
            keyClickListener?.onKeyClick(keyClickType)
        }

    }

    fun setKeyPadStyle(keyPadStyle : KeyPadStyle) {
        this.keyPadStyle = keyPadStyle

        if (KeyPadStyle.BASIC_NUMBER == this.keyPadStyle) {
            findViewById<LinearLayout>(R.id.ll_basic_keypad).visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.ll_sip_keypad).visibility = View.GONE
        } else {
            findViewById<LinearLayout>(R.id.ll_basic_keypad).visibility = View.GONE
            findViewById<LinearLayout>(R.id.ll_sip_keypad).visibility = View.VISIBLE
        }
    }

    fun setOnKeyClickListener(keyClickListener : OnKeyClickListener) {
        this.keyClickListener = keyClickListener
    }


}
