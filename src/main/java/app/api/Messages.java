package app.api;

// Error texts shown when a request fails, read as Messages.MessageKey.X, Messages.INSTANCE.X and Messages.current.X
public class Messages {

    public static final Messages INSTANCE = new Messages();
    public static final Messages current = INSTANCE;

    public final String GENERIC_ERROR = MessageKey.GENERIC_ERROR;
    public final String genericError = MessageKey.genericError;
    public final String networkError = MessageKey.networkError;
    public final String PROFILE_EDIT_ERROR = "ویرایش اطلاعات انجام نشد";

    public static class MessageKey {
        public static final String GENERIC_ERROR = "خطایی رخ داد، دوباره تلاش کنید";
        public static final String genericError = GENERIC_ERROR;
        public static final String errorMessage = GENERIC_ERROR;
        public static final String connectionError = "خطا در ارتباط با سرور";
        public static final String requestFailed = "درخواست انجام نشد، دوباره تلاش کنید";
        public static final String networkError = "اتصال اینترنت را بررسی کنید";
        public static final String SERVER_ERROR = "خطای سرور";
        public static final String ADDRESS_EDIT_FAILED = "ویرایش آدرس انجام نشد";
        public static final String editFailed = "ویرایش انجام نشد";
        public static final String noAwaitingComment = "برای ثبت نظر ابتدا باید این کالا را خریده باشید";
    }
}
