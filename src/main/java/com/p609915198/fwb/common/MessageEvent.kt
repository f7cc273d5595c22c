/*
 * Wraps one integer event code so that receivers can tell which app action happened. The code is
 * usually one of the companion constants. It is a var, so it can be changed after construction.
 */
package com.p609915198.fwb.common

class MessageEvent(var event: Int) {

    companion object {

        /**
         * 登录
         */
        const val MESSAGE_EVENT_LOGIN = 1

        /**
         * 购买卡片
         */
        const val MESSAGE_EVENT_BUY_CARD = 2

        /**
         * 批量购买章节
         */
        const val MESSAGE_EVENT_BATCH_BUY_CHAPTER = 3

        /**
         * 购买书籍
         */
        const val MESSAGE_EVENT_BUY_BOOK = 4


        /**
         * 关注达达
         */
        const val MESSAGE_EVENT_FOCUS_HOST = 5

        /**
         * 取消关注达达
         */
        const val MESSAGE_EVENT_CANCEL_FOCUS_HOST = 6

        /**
         * 修改个人信息
         */
        const val MESSAGE_EVENT_MODIFY_USER_INFO = 7

        /**
         * Codes 8 to 14 continue the numbering from the constants above, and each value is
         * distinct.
         */
        const val MESSAGE_WX_PAY_SUCCESS = 8
        /*绑定手机事件*/
        const val MESSAGE_BIND_PHONE_SUCCESS = 9
        //账户异常下线事件
        const val MESSAGE_ACCOUNT_LOGOUT = 10

        const val MESSAGE_BIND_WX_SUCCESS = 11

        const val MESSAGE_EVENT_BUY_MD_SUCCESS = 12


        const val MESSAGE_SEND_GIFT_SUCCESS = 13

        /**
         * There are fourteen codes, numbered 1 to 14. A new code needs an unused number, or
         * receivers cannot tell the two events apart.
         */
        const val MESSAGE_EVENT_BUY_CHAPTER = 14
    }
}
