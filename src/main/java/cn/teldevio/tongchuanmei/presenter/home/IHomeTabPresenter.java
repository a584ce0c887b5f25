/*
 * Declares presenter calls for a home tab that fetch category news by page size, update a stored
 * news item, follow a user and page onward from a last ID.
 */
package cn.teldevio.tongchuanmei.presenter.home;

import cn.teldevio.tongchuanmei.data.greendao.category.Category;
import cn.teldevio.tongchuanmei.data.greendao.news.News;
import cn.teldevio.tongchuanmei.presenter.IPresenter;

public interface IHomeTabPresenter extends IPresenter {
     void getNew(Category category, int PageSize, String token, int UserAuthority);

     void updateDBNews(News news);

     void clickFollow(String token, String userId);

     void loadMore(Category category, String token, String Language, int Direction, String LastId, int PageSize);//加载更多
}
